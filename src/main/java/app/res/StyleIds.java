/*
 * Holds the attribute id arrays passed to obtainStyledAttributes; a reader's index into the
 * TypedArray is the position in these arrays, so Include reads layout at 0 and Toolbar reads its
 * title at 21.
 */
package app.res;

public final class StyleIds {
   public static final int[] includeAttrs = {android.R.attr.layout, android.R.attr.repeatCount};

   public static final int[] toolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, 2130903151, 2130903212, 2130903213, 2130903248, 2130903249,
         2130903250, 2130903251, 2130903252, 2130903253, 2130903576, 2130903577, 2130903608, 2130903616, 2130903651,
         2130903652, 2130903699, 2130903842, 2130903844, 2130903845, 2130903936, 2130903940, 2130903941, 2130903942,
         2130903943, 2130903944, 2130903945, 2130903946, 2130903947};

}
