// The app's data binding mapper (data binding generates it in a real build): asks the app's mapper and those it collects, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mappers are asked in the order they were added: the app's own first, then its dependencies
 * depth-first, so when two mappers know a layout, the earlier one wins.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This list keeps the lookup order.
     */
    public final List<DataBinderMapper> mappers = new ArrayList<>();
    /**
     * Holds the classes already added. A dependency shared by two mappers, or a cycle of
     * dependencies, is added and expanded only once.
     */
    public final Set<Class<?>> mapperClasses = new HashSet<>();

    public DataBinderMapperImpl() {
        addMapper(new app.builtin.DataBinderMapperImpl());
    }

    /**
     * Adds the mapper once, then what it collects.
     */
    public void addMapper(DataBinderMapper mapper) {
        // Set.add returns false for a class already seen, which ends the recursion before the
        // mapper is re-added.
        if (mapperClasses.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            // A null means this mapper does not know the layout, so the next one is tried.
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            // 0 means no layout for this tag, here and as this method's own not-found result.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }
}
