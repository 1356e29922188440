/*
 * A form that takes a model object of any type through setFormModel.
 */
package ro.dalviro.bdne.misc.extendedreports;

public interface ExtendedReportBaseForm {
    public void setFormModel(Object formModel);
}
