/*
 * Shows a snackbar built from a custom layout with a text and an optional action button. make
 * inflates the layout, wraps it, clears the frame's padding and sets the duration. setText and
 * setAction fill the inflated views and return the same bar for chaining, and the nested callback
 * scales the content vertically as the bar appears or leaves.
 */
package ru.quasalor.market.ui._global.view.custom;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import ru.quasalor.market.R;

public class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {

    private CustomSnackbar(ViewGroup parent, View content, ContentViewCallback callback) {
        super(parent, content, callback);
    }

    @SuppressLint("WrongConstant")
    public static CustomSnackbar make(ViewGroup parent, int duration) {
        View content = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.view_snackbar, parent, false
        );

        ContentViewCallback callback = new ContentViewCallback(content);

        CustomSnackbar customSnackbar = new CustomSnackbar(parent, content, callback);

        View view = customSnackbar.getView();
        // Clears the padding of the bar's own container so the inflated layout fills it edge to
        // edge.
        view.setPadding(0, 0, 0, 0);

        customSnackbar.setDuration(duration);
        return customSnackbar;
    }

    public CustomSnackbar setText(CharSequence text) {
        ((TextView) getView().findViewById(R.id.textSnackbar)).setText(text);
        return this;
    }

    public CustomSnackbar setAction(CharSequence text, final View.OnClickListener listener) {
        Button button = getView().findViewById(R.id.buttonSnackAction);
        button.setText(text);
        // The button is shown only here, so a bar without setAction keeps whatever visibility the
        // layout gives it.
        button.setVisibility(View.VISIBLE);

        button.setOnClickListener(view -> {
            listener.onClick(view);
            // Dismissing after the caller's listener runs means that any action click also closes
            // the bar.
            dismiss();
        });
        return this;
    }


    private static class ContentViewCallback implements BaseTransientBottomBar.ContentViewCallback {

        private final View content;

        public ContentViewCallback(View content) {
            this.content = content;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
            // Starting flat lets the content grow from zero to full height over the given
            // duration, after the delay.
            content.setScaleY(0f);
            ViewCompat.animate(content).scaleY(1f).setDuration(duration).setStartDelay(delay);
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            content.setScaleY(1f);
            ViewCompat.animate(content).scaleY(0f).setDuration(duration).setStartDelay(delay);
        }
    }
}
