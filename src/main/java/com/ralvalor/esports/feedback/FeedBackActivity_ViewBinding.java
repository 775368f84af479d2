/*
 * Connects FeedBackActivity's annotated view fields and click methods to the views of its layout,
 * and undoes those links in unbind(). Views are looked up by id under a root view, which is the
 * activity's decor view by default; each required view must exist and must have the field's type.
 * The three clickable views are kept in fields so that unbind can remove their listeners.
 */
package com.ralvalor.esports.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private FeedBackActivity target;

    /**
     * The back, submit and customer service views, kept so their click listeners can be removed in
     * unbind.
     */
    private View view2131297582;
    private View view2131297590;
    private View view2131297581;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.zq_feedback_back, "field 'mFeedBackCloseIv' and method 'onBackClick'");
        target.mFeedBackCloseIv = Utils.castView(view, R.id.zq_feedback_back, "field 'mFeedBackCloseIv'", ImageView.class);
        view2131297582 = view;
        // The debouncing listener drops rapid repeat clicks, then calls the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        target.mFeedBackImageGridView = Utils.findRequiredViewAsType(source, R.id.zq_feedback_image_gridview, "field 'mFeedBackImageGridView'", RecyclerView.class);
        target.mFeedBackUserInfoEdit = Utils.findRequiredViewAsType(source, R.id.zq_feedback_user_info, "field 'mFeedBackUserInfoEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.zq_feedback_user_submit, "field 'mFeedBackSubmit' and method 'onSubmitClick'");
        target.mFeedBackSubmit = Utils.castView(view, R.id.zq_feedback_user_submit, "field 'mFeedBackSubmit'", Button.class);
        view2131297590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick(p0);
            }
        });
        target.mFeedBackQuestionEdit = Utils.findRequiredViewAsType(source, R.id.zq_feedback_question_edit, "field 'mFeedBackQuestionEdit'", EditText.class);
        target.countTextView = Utils.findRequiredViewAsType(source, R.id.text_count, "field 'countTextView'", TextView.class);
        // The customer service view has a click handler but no field in the activity, so only its
        // listener is set.
        view = Utils.findRequiredView(source, R.id.zq_customer_service, "method 'goCustomerServiceActivity'");
        view2131297581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCustomerServiceActivity(p0);
            }
        });
    }

    /**
     * Clears the target first, so a second call fails with IllegalStateException. It then sets the
     * activity's view fields to null and removes the three click listeners, so the views no longer
     * call into the activity.
     */
    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeedBackCloseIv = null;
        target.mFeedBackImageGridView = null;
        target.mFeedBackUserInfoEdit = null;
        target.mFeedBackSubmit = null;
        target.mFeedBackQuestionEdit = null;
        target.countTextView = null;

        view2131297582.setOnClickListener(null);
        view2131297582 = null;
        view2131297590.setOnClickListener(null);
        view2131297590 = null;
        view2131297581.setOnClickListener(null);
        view2131297581 = null;
    }
}
