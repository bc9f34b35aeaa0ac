/*
 * Connects AlarmFragment's view fields to the views of its inflated layout and sends clicks on ten
 * views (eight switches, the save button and the empty-state notice) to the fragment's single
 * onClick(View) handler. bind looks up each id in the source view with findRequiredView, casts it
 * when the field type is narrower than View, and assigns the field. unbind sets the same fields
 * back to null. The fragment calls ButterKnife.bind after inflating its view and
 * ButterKnife.unbind in onDestroyView, so the fields are non-null only between those two calls.
 */
package com.calneto.mobile.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calneto.mobile.R;

/**
 * Generic over T so one binder can fill any subclass of AlarmFragment. The fields it writes are
 * package-private, so the binder has to live in the fragment's package to reach them.
 */
public class AlarmFragment$$ViewBinder<T extends AlarmFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails on the first id that the layout lacks, with the description string as the
   * message. So a layout missing any one of these ids makes the whole bind throw, not just leave
   * one field null.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the declared field type, here TextView. The description
    // argument only feeds the error message if the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    // The switch fields are declared as plain View, so the found view is stored without castView.
    // The description also names onClick because the same view gets a click listener right after.
    view = finder.findRequiredView(source, R.id.switch0, "field 'switch0' and method 'onClick'");
    target.switch0 = view;
    // DebouncingOnClickListener drops any further click that arrives before the main thread has
    // run the re-enable step it posts after handling a click. This keeps one burst of taps from
    // toggling a switch several times in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to target.onClick, which tells the views apart by their id.
        // Adding a clickable view therefore also needs a matching case there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input0, "field 'input0'");
    target.input0 = finder.castView(view, R.id.input0, "field 'input0'");
    view = finder.findRequiredView(source, R.id.switch1, "field 'switch1' and method 'onClick'");
    target.switch1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input1, "field 'input1'");
    target.input1 = finder.castView(view, R.id.input1, "field 'input1'");
    view = finder.findRequiredView(source, R.id.switch2, "field 'switch2' and method 'onClick'");
    target.switch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input2, "field 'input2'");
    target.input2 = finder.castView(view, R.id.input2, "field 'input2'");
    view = finder.findRequiredView(source, R.id.switch3, "field 'switch3' and method 'onClick'");
    target.switch3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input3, "field 'input3'");
    target.input3 = finder.castView(view, R.id.input3, "field 'input3'");
    view = finder.findRequiredView(source, R.id.switch4, "field 'switch4' and method 'onClick'");
    target.switch4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input4, "field 'input4'");
    target.input4 = finder.castView(view, R.id.input4, "field 'input4'");
    view = finder.findRequiredView(source, R.id.switch5, "field 'switch5' and method 'onClick'");
    target.switch5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input5, "field 'input5'");
    target.input5 = finder.castView(view, R.id.input5, "field 'input5'");
    view = finder.findRequiredView(source, R.id.switch6, "field 'switch6' and method 'onClick'");
    target.switch6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input6, "field 'input6'");
    target.input6 = finder.castView(view, R.id.input6, "field 'input6'");
    view = finder.findRequiredView(source, R.id.switch7, "field 'switch7' and method 'onClick'");
    target.switch7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input7, "field 'input7'");
    target.input7 = finder.castView(view, R.id.input7, "field 'input7'");
    view = finder.findRequiredView(source, R.id.buylayout, "field 'buyLayout'");
    target.buyLayout = finder.castView(view, R.id.buylayout, "field 'buyLayout'");
    view = finder.findRequiredView(source, R.id.selllayout, "field 'sellLayout'");
    target.sellLayout = finder.castView(view, R.id.selllayout, "field 'sellLayout'");
    view = finder.findRequiredView(source, R.id.five_up_layout, "field 'fiveUpLayout'");
    target.fiveUpLayout = finder.castView(view, R.id.five_up_layout, "field 'fiveUpLayout'");
    view = finder.findRequiredView(source, R.id.five_down_layout, "field 'fiveDownLayout'");
    target.fiveDownLayout = finder.castView(view, R.id.five_down_layout, "field 'fiveDownLayout'");
    // save and emptyNotic are both cast to TextView fields and also get the same forwarding
    // listener as the switches.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.empty_notic, "field 'emptyNotic' and method 'onClick'");
    target.emptyNotic = finder.castView(view, R.id.empty_notic, "field 'emptyNotic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Nulls every field that bind set, so the fragment holds no view references after its view is
   * destroyed. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.name = null;
    target.rate = null;
    target.price = null;
    target.switch0 = null;
    target.input0 = null;
    target.switch1 = null;
    target.input1 = null;
    target.switch2 = null;
    target.input2 = null;
    target.switch3 = null;
    target.input3 = null;
    target.switch4 = null;
    target.input4 = null;
    target.switch5 = null;
    target.input5 = null;
    target.switch6 = null;
    target.input6 = null;
    target.switch7 = null;
    target.input7 = null;
    target.buyLayout = null;
    target.sellLayout = null;
    target.fiveUpLayout = null;
    target.fiveDownLayout = null;
    target.save = null;
    target.emptyNotic = null;
    target.layout = null;
  }
}
