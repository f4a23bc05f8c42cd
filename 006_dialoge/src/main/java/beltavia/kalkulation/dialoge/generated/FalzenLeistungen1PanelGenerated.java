/*
 * Builds a list of folding work steps: one table whose columns are name, execution time, the
 * number of steps that time refers to, and quality levels, with a single selectable row. The
 * MsFrame constructor sets the parent and size and runs initComponents, which builds the columns,
 * creates the table, sets single selection and calls fill(). fillWith loads the rows and then the
 * current step. getInput returns the selected step's id as one NamedObjectId.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.event.ActionEvent;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
* FalzenLeistungen1PanelGenerated
**/

public class FalzenLeistungen1PanelGenerated extends MsPanel {

   /**
    * The only widget in this panel; it stays null until initComponents runs.
    */
   protected MsTable arbeitsvorgang;

   /**
    * Creates no table, so fillWith and getInput would dereference null unless initComponents runs
    * later.
    */
   public FalzenLeistungen1PanelGenerated() {
   }

   public FalzenLeistungen1PanelGenerated(MsFrame parent) {

      this();
      this.parent = parent;
      setInitialSize(396,240);
      initComponents();
   }

   /**
    * Standalone demo that shows the table alone inside a bare MsFrame.
    */
   public static void main(String[] args) {
      MsFrame frame= new MsFrame();
      FalzenLeistungen1PanelGenerated panel =  new FalzenLeistungen1PanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }
   public void initComponents() {
     this.setLayout(null);
     newBorder("");
     setColumnPixelWidth(new int[]{100,150,100,100,100,100});
     // initColumns is evaluated before newTable, so the table is created with its four columns
     // already defined.
     arbeitsvorgang = newTable(1,9,initColumns());
     // Single selection matches getInput, which stores the one id returned by getValue.
     arbeitsvorgang.singleSelection();
     fill();
   } // initComponents

   /*********************************************************************************************************
    * getFillDataDescription
    *********************************************************************************************************/
   public String [] getFillDataDescription() {
      // Two pairs; the second name must stay identical to the key under which fillWith reads the
      // rows, or the table gets no contents.
      String [] fillDataDescription= {"NamedObjectId"   , "arbeitsvorgang",
                                      "NamedObjectIds", "content: not found"};
      return fillDataDescription;
   } // getFillDataDescription

   /*********************************************************************************************************
    * getStoreDataDescription
    *********************************************************************************************************/
   public String [] getStoreDataDescription() {
      // One pair holding a single id, in line with single selection.
      String [] returnBeschreibung= {"NamedObjectId", "arbeitsvorgang"};
      return returnBeschreibung;
    } // getStoreDataDescription

   /*********************************************************************************************************
    * actionPerformed
    *********************************************************************************************************/
    public void actionPerformed(ActionEvent actionEvent) {
    } // actionPerformed

   /*********************************************************************************************************
    * fillWith
    *********************************************************************************************************/
   public void fillWith(ParameterHashtable parameterHashtable) {
      // Rows are loaded before the selection is set, so the chosen id refers to a row already in
      // the table.
      arbeitsvorgang.contents(parameterHashtable.getNamedObjectIds("content: not found"));
      arbeitsvorgang.setValue(parameterHashtable.getNamedObjectId("Arbeitsvorgang"));
   }  // fillWith

   /*********************************************************************************************************
    * getInput
    *********************************************************************************************************/
   public ParameterHashtable getInput() {
      ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
      parameterHashtable.putNamedObjectId("arbeitsvorgang", arbeitsvorgang.getValue());
      return parameterHashtable;
   } // getInput

   /**********************************************************************************************************
    * initColumns
    **********************************************************************************************************/
   public MsTableColumns initColumns()      {
      // The widths 24, 6, 6 and 24 add up to 60; the second column's time is meant to be read
      // against the count in the third, e.g. a time for a given number of work steps.
      MsTableColumns tableColumns= new MsTableColumns();
      tableColumns.addColumn("Bezeichnung", "arbeitsvorgang", 24,"left");
      tableColumns.addColumn("Ausführungszeit", "ausfuehrungszeit", 6,"left");
      tableColumns.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6,"left");
      tableColumns.addColumn("Qualitätsstufen", "queryGewichtet", 24,"left");
      return tableColumns;
   } // initColumns

}  // Klassenende
