/*
 * Feedback form page that wires the log and submit buttons to their listeners.
 */
package app.ui;

import android.os.Bundle;

import app.binding.FeedbackBinding;
import app.listener.BindingActivity;
import app.listener.FeedbackSubmitListener;
import app.listener.PersonYjfkOpenListener;

import com.feiming.jxyl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class PersonYjfkPage extends BindingActivity {
    /**
     * Static, so its entries outlive this activity and are read by PersonYjfkLogPage until the
     * process ends.
     */
    public static final List feedbacks = new ArrayList<>();
    public FeedbackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = bindLayout(R.layout.person_yjfk_page);

        binding.log.setOnClickListener(new PersonYjfkOpenListener(this));
        binding.submit.setOnClickListener(new FeedbackSubmitListener(this));
    }
}
