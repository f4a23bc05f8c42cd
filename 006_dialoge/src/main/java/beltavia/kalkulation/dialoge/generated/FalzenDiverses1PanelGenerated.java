/*
 * Builds a form for four quality levels of folding, each an integer percentage of the maximum
 * possible output, under a read-only heading. The MsFrame constructor sets the parent and size and
 * runs initComponents, which creates the heading and the four integer fields with layout calls
 * between them, then calls fill(). fillWith copies the heading text and four integers from a
 * ParameterHashtable. getInput writes all five values back under the lower-case field names.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
* FalzenDiverses1PanelGenerated
**/

public class FalzenDiverses1PanelGenerated extends MsPanel {

   /**
    * Read-only heading whose text fillWith reads from the TitelQualitaet key.
    */
   protected MsInfoField titelQualitaet;
   /**
    * Four levels run from einfach to sehr hoch, each an Integer; nothing in this class checks
    * range or order, so hoch may for example be entered below normal.
    */
   protected IntTextField qualitaetsstufeEinfach;
   protected IntTextField qualitaetsstufeNormal;
   protected IntTextField qualitaetsstufeHoch;
   protected IntTextField qualitaetsstufeSehrHoch;

   /**
    * Creates no widgets, so fillWith or getInput would dereference null fields unless
    * initComponents runs later.
    */
   public FalzenDiverses1PanelGenerated() {
   }

   public FalzenDiverses1PanelGenerated(MsFrame parent) {

      this();
      // parent is set before initComponents, so the frame is known while the fields are built.
      this.parent = parent;
      setInitialSize(396,240);
      initComponents();
   }

   /*********************************************************************************************************
    * initComponents
    *********************************************************************************************************/
   public void initComponents() {
     this.setLayout(null);
     newBorder("");
     setColumnPixelWidth(new int[]{100,150,100,100,100,100});
     // The heading gives the unit, so the numbers are read as percentages of maximum output, e.g.
     // 80 meaning 80 %.
     titelQualitaet = newInfo("Qualitätsstufen in % der max. möglichen Leistung");
     // appendNextField follows each of the first three fields and restorePosition follows each of
     // the last three, so the four fields are placed as one chained sequence; reordering these
     // calls changes the arrangement.
     qualitaetsstufeEinfach = newIntegerField("einfach"); appendNextField();
     qualitaetsstufeNormal = newIntegerField("normal"); restorePosition(); appendNextField();
     qualitaetsstufeHoch = newIntegerField("hoch"); restorePosition(); appendNextField();
     qualitaetsstufeSehrHoch = newIntegerField("sehr hoch"); restorePosition();
     // fill() runs only after the heading and all four fields exist, because fillWith dereferences
     // each of them.
     fill();
   } // initComponents

   /*********************************************************************************************************
    * getFillDataDescription
    *********************************************************************************************************/
   public String [] getFillDataDescription() {
      // Five pairs in ten entries: the String heading plus the four Integer levels.
      String [] fillDataDescription= {"String", "titelQualitaet",
                                      "Integer", "qualitaetsstufeEinfach",
                                      "Integer", "qualitaetsstufeNormal",
                                      "Integer", "qualitaetsstufeHoch",
                                      "Integer", "qualitaetsstufeSehrHoch"};
      return fillDataDescription;
   } // getFillDataDescription

   /*********************************************************************************************************
    * getStoreDataDescription
    *********************************************************************************************************/
   public String [] getStoreDataDescription() {
      // Four pairs in eight entries, one per level field; the heading is not listed.
      String [] returnBeschreibung= {"Integer", "qualitaetsstufeEinfach",
                                     "Integer", "qualitaetsstufeNormal",
                                     "Integer", "qualitaetsstufeHoch",
                                     "Integer", "qualitaetsstufeSehrHoch"};
      return returnBeschreibung;
    } // getStoreDataDescription

   /*********************************************************************************************************
    * fillWith
    *********************************************************************************************************/
   public void fillWith(ParameterHashtable parameterHashtable) {
      // Each value from the hashtable goes straight into setValue, and keys start with a capital
      // letter here.
      titelQualitaet.setValue(parameterHashtable.getString("TitelQualitaet"));
      qualitaetsstufeEinfach.setValue(parameterHashtable.getInteger("QualitaetsstufeEinfach"));
      qualitaetsstufeNormal.setValue(parameterHashtable.getInteger("QualitaetsstufeNormal"));
      qualitaetsstufeHoch.setValue(parameterHashtable.getInteger("QualitaetsstufeHoch"));
      qualitaetsstufeSehrHoch.setValue(parameterHashtable.getInteger("QualitaetsstufeSehrHoch"));
   }  // fillWith

   /*********************************************************************************************************
    * getInput
    *********************************************************************************************************/
   public ParameterHashtable getInput() {
      // There is one put per widget, keyed by the widget's own field name.
      ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
      parameterHashtable.putString("titelQualitaet", titelQualitaet.getValue());
      parameterHashtable.putInteger("qualitaetsstufeEinfach", qualitaetsstufeEinfach.getValue());
      parameterHashtable.putInteger("qualitaetsstufeNormal", qualitaetsstufeNormal.getValue());
      parameterHashtable.putInteger("qualitaetsstufeHoch", qualitaetsstufeHoch.getValue());
      parameterHashtable.putInteger("qualitaetsstufeSehrHoch", qualitaetsstufeSehrHoch.getValue());
      return parameterHashtable;
   } // getInput

   /**
    * Standalone demo that shows the form alone inside a bare MsFrame.
    */
   public static void main(String[] args) {
      MsFrame frame= new MsFrame();
      FalzenDiverses1PanelGenerated panel =  new FalzenDiverses1PanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }
}  // Klassenende
