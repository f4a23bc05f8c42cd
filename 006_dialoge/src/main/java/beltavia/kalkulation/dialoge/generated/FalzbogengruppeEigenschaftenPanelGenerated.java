/*
 * Builds the settings form for a fold-sheet group: a checkbox for showing Flattermarken, an
 * integer field for the Greiffalz in mm, and radio buttons for Vorfalz and Nachfalz. The MsFrame
 * constructor sets the parent and size and runs initComponents, which creates the widgets and then
 * calls fill(). fillWith copies four values from a ParameterHashtable into the widgets, and
 * getInput reads the same four back into a new table shaped by getStoreDataDescription. Both
 * description arrays list the same four type/name pairs in the same order.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

/**
* FalzbogengruppeEigenschaftenPanelGenerated
**/

public class FalzbogengruppeEigenschaftenPanelGenerated extends MsPanel {

   /**
    * The four widget fields stay null until initComponents assigns them.
    */
   protected MsCheckBox queryFlattermarken;
   protected IntTextField greiffalz;
   /**
    * Vorfalz and Nachfalz are kept as two separate Boolean values; each button is read and written
    * on its own, and nothing in this class forces exactly one of them to be true.
    */
   protected MsRadioButton anlageDesGreiffalzes;
   protected MsRadioButton anlageDesGreiffalzes1;

   /**
    * Creates no widgets, so fillWith or getInput would hit null fields unless initComponents is
    * called later.
    */
   public FalzbogengruppeEigenschaftenPanelGenerated() {
   }

   public FalzbogengruppeEigenschaftenPanelGenerated(MsFrame parent) {

      this();
      // parent is set before initComponents, so the frame is known while the widgets are built.
      this.parent = parent;
      setInitialSize(396,240);
      initComponents();
   }

   public void initComponents() {
     this.setLayout(null);
     newBorder("");
     setColumnPixelWidth(new int[]{100,150,100,100,100,100});
     queryFlattermarken = newCheckBox("Flattermarken darstellen");
     // The label states millimetres as the unit, and the value passes through as a whole number
     // with no conversion, e.g. 12 stays 12.
     greiffalz = newIntegerField("Greiffalz in mm");
     anlageDesGreiffalzes = newRadioButton("Vorfalz");
     anlageDesGreiffalzes1 = newRadioButton("Nachfalz");
     // fill() comes after all four widgets exist, because fillWith dereferences each of them.
     fill();
   } // initComponents

   /*********************************************************************************************************
    * getFillDataDescription
    *********************************************************************************************************/
   public String [] getFillDataDescription() {
      // Four pairs in eight entries: two Boolean, one Integer, then two more Boolean.
      String [] fillDataDescription= {"Boolean"  , "queryFlattermarken",
                                      "Integer"    , "greiffalz",
                                      "Boolean"   , "anlageDesGreiffalzes",
                                      "Boolean"    , "anlageDesGreiffalzes1"};
      return fillDataDescription;
   } // getFillDataDescription

   /*********************************************************************************************************
    * getStoreDataDescription
    *********************************************************************************************************/
   public String [] getStoreDataDescription() {
      String [] returnBeschreibung= {"Boolean", "queryFlattermarken",
                                     "Integer"   , "greiffalz",
                                     "Boolean", "anlageDesGreiffalzes",
                                     "Boolean", "anlageDesGreiffalzes1"};
      return returnBeschreibung;
    } // getStoreDataDescription

   /*********************************************************************************************************
    * fillWith
    *********************************************************************************************************/
   public void fillWith(ParameterHashtable parameterHashtable) {
      // Each getter's result goes straight into setValue; what a missing key yields is up to
      // ParameterHashtable.
      queryFlattermarken.setValue(parameterHashtable.getBoolean("QueryFlattermarken"));
      greiffalz.setValue(parameterHashtable.getInteger("Greiffalz"));
      anlageDesGreiffalzes.setValue(parameterHashtable.getBoolean("AnlageDesGreiffalzes"));
      anlageDesGreiffalzes1.setValue(parameterHashtable.getBoolean("AnlageDesGreiffalzes1"));
   }  // fillWith

   /*********************************************************************************************************
    * getInput
    *********************************************************************************************************/
   public ParameterHashtable getInput() {
      // There is one put per pair of getStoreDataDescription, under the same name, so adding a
      // widget means adding both a pair there and a put here.
      ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
      parameterHashtable.putBoolean("queryFlattermarken", queryFlattermarken.getValue());
      parameterHashtable.putInteger("greiffalz", greiffalz.getValue());
      parameterHashtable.putBoolean("anlageDesGreiffalzes", anlageDesGreiffalzes.getValue());
      parameterHashtable.putBoolean("anlageDesGreiffalzes1", anlageDesGreiffalzes1.getValue());
      return parameterHashtable;
   } // getInput

   /**
    * Standalone demo that shows the form alone inside a bare MsFrame.
    */
   public static void main(String[] args) {
      MsFrame frame= new MsFrame();
      FalzbogengruppeEigenschaftenPanelGenerated panel =  new FalzbogengruppeEigenschaftenPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }
}  // Klassenende
