package ro.dalviro.bdne.server.progress;

import java.io.Serializable;

/**
 * Operations on a remote progress dialog. The constants are the keys under which JmsProgressHelper
 * queues each action. The setMinimum, setMaximum, setupProgressBars, destroyProgressBarDialog and
 * setProperty methods also commit under autocommit in JmsProgressHelper, not only the ones whose
 * docs say so.
 */
public interface ProgressActions
{
   /**
    * These values travel as map keys in the sent message, so renaming one changes what receivers
    * see. Init and destroy use short values, unlike the rest.
    */
   static final String ACTION_INIT = "init";
   static final String ACTION_DESTROY = "end";
   static final String ACTION_SET_MINIMUM = "action_set_minimum";
   static final String ACTION_SET_MAXIMUM = "action_set_maximum";
   static final String ACTION_UPDATE_PROGRESS = "action_update_progress";
   static final String ACTION_INCREMENT_PROGRESS = "action_increment_progress";
   static final String ACTION_SET_PROPERTY = "action_set_property";

   /**
    * Load ProgressBarDialog instances
    * 
    * @param progressBarsCount	number of progress bars to create
    * @param orientation	orientation of the dialog that holds the progress bars
    */
   void setupProgressBars(int progressBarsCount, int orientation);

   /**
    * Destroy previously created ProgressBarDialog
    */
   void destroyProgressBarDialog();

   /**
    * Set minimum value for specified progress bar
    * 
    * @param index 	progress bar index
    * @param value	minimum value
    */
   void setMinimum(int index, int value);

   /**
    * Set maximum value for specified progress bar
    * 
    * @param index 	progress bar index
    * @param value	maximum value
    */
   void setMaximum(int index, int value);

   /**
    * Increment progress for specified progress bar - this method will
    * automatically commit changes if current helper is set to autocommit !!!
    * @param index	progress bar index to be incremented
    */
   void incrementProgress(int index);

   /**
    * Increment progress for specified progress bar - this method will
    * automatically commit changes if current helper is set to autocommit !!!
    * @param index	progress bar index to be incremented
    * @param message	message to be displayed in the progress bar
    */
   void incrementProgress(int index, String message);

   /**
    * Update progress for specified progress bar - this method will
    * automatically commit changes if current helper is set to autocommit !!!
    * @param index	progress bar index to be updated
    * @param value	progress value
    */
   void updateProgress(int index, int value);

   /**
    * Update progress for specified progress bar, using specified value and message
    * - this method will automatically commit changes if current helper is set to autocommit !!!
    * @param index	progress bar index to be updated
    * @param value	progress value
    * @param message	message to be displayed in the progress bar
    */
   void updateProgress(int index, int value, String message);

   /**
    * Set progress bar property for the specified index
    * @param index progress bar index
    * @param propertyName property name
    * @param propertyValue property value
    */
   void setProperty(int index, String propertyName, Serializable propertyValue);

}
