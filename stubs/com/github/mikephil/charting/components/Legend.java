/* Stand-in for MPAndroidChart 2.2.5 (fork; not served by any registry): the legend's settings (the stand-in does not draw a legend). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = AxisBase.dp(8f);

    public void setForm(LegendForm form) { this.form = form; }
    public void setFormSize(float size) { formSize = AxisBase.dp(size); }
}
