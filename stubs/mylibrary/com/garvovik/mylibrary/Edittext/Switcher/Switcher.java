// Stand-in for the Switcher of the maker's view library com.garvovik.mylibrary, which no registry
// serves: it shows one of the content, progress, error and empty views at a time. Only the members
// that the app calls are here.
package com.garvovik.mylibrary.Edittext.Switcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class Switcher {
    private View contentView, errorView, progressView, emptyView;
    private TextView errorLabel, emptyLabel;

    public void showContentView() {
        show(contentView);
    }

    public void showProgressView() {
        show(progressView);
    }

    public void showErrorView(String message) {
        errorLabel.setText(message);
        show(errorView);
    }

    public void showEmptyView(String message) {
        emptyLabel.setText(message);
        show(emptyView);
    }

    private void show(View shown) {
        for (View view : new View[]{contentView, errorView, progressView, emptyView}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    public static class Builder {
        private final Switcher switcher = new Switcher();

        public Builder(Context context) {
        }

        public Builder addContentView(View view) {
            switcher.contentView = view;
            return this;
        }

        public Builder addErrorView(View view) {
            switcher.errorView = view;
            return this;
        }

        public Builder addProgressView(View view) {
            switcher.progressView = view;
            return this;
        }

        public Builder addEmptyView(View view) {
            switcher.emptyView = view;
            return this;
        }

        public Builder setErrorLabel(TextView label) {
            switcher.errorLabel = label;
            return this;
        }

        public Builder setEmptyLabel(TextView label) {
            switcher.emptyLabel = label;
            return this;
        }

        public Switcher build() {
            return switcher;
        }
    }
}
