/*
 * Builds the selection list for merging fold-sheet groups: one table with the columns type,
 * sheets, colours, fold scheme and format, in which several rows can be picked. The MsFrame
 * constructor sets the parent and size and runs initComponents, which builds the columns, creates
 * the table, turns on multiple selection and calls fill(). fillWith loads all groups as rows and
 * sets the current value. getInput returns the ids of the selected rows as one NamedObjectIds
 * list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
* FalzbogengruppenPanelGenerated
**/

public class FalzbogengruppenPanelGenerated extends MsPanel {

   /**
    * The only widget in this panel; it stays null until initComponents runs.
    */
   protected MsTable falzbogengruppen;

   /**
    * Creates no table, so fillWith and getInput would dereference null unless initComponents runs
    * later.
    */
   public FalzbogengruppenPanelGenerated() {
   }

   public FalzbogengruppenPanelGenerated(MsFrame parent) {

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
      FalzbogengruppenPanelGenerated panel =  new FalzbogengruppenPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }
   public void initComponents() {
     this.setLayout(null);
     newBorder("");
     setColumnPixelWidth(new int[]{100,150,100,100,100,100});
     // initColumns is evaluated before newTable, so the column set already exists when the table
     // is created.
     falzbogengruppen = newTable(1,5,initColumns());
     // Multiple selection is set right after creation, as merging needs at least two groups.
     falzbogengruppen.multipleSelection();
     // fill() runs after the table exists and has its selection mode set.
     fill();
   } // initComponents

   /*********************************************************************************************************
    * getFillDataDescription
    *********************************************************************************************************/
   public String [] getFillDataDescription() {
      // Two pairs: a single NamedObjectId for the selection, and a NamedObjectIds list named
      // AlleFalzbogengruppen for the rows.
      String [] fillDataDescription= {"NamedObjectId"   , "falzbogengruppen",
                                      "NamedObjectIds", "AlleFalzbogengruppen"};
      return fillDataDescription;
   } // getFillDataDescription

   /*********************************************************************************************************
    * getStoreDataDescription
    *********************************************************************************************************/
   public String [] getStoreDataDescription() {
      // The value is stored as NamedObjectIds, a list, unlike the single id in the fill
      // description, because several rows can be selected.
      String [] returnBeschreibung= {"NamedObjectIds", "falzbogengruppen"};
      return returnBeschreibung;
    } // getStoreDataDescription

   /*********************************************************************************************************
    * fillWith
    *********************************************************************************************************/
   public void fillWith(ParameterHashtable parameterHashtable) {
      // Rows are loaded before the selection is set, so the selected id refers to a row that is
      // already present.
      falzbogengruppen.contents(parameterHashtable.getNamedObjectIds("AlleFalzbogengruppen"));
      falzbogengruppen.setValue(parameterHashtable.getNamedObjectId("Falzbogengruppen"));
   }  // fillWith

   /*********************************************************************************************************
    * getInput
    *********************************************************************************************************/
   public ParameterHashtable getInput() {
      ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
      // getValues returns every selected row, the groups to merge.
      parameterHashtable.putNamedObjectIds("falzbogengruppen", falzbogengruppen.getValues());
      return parameterHashtable;
   } // getInput

   /**********************************************************************************************************
    * initColumns
    **********************************************************************************************************/
   public MsTableColumns initColumns()      {
      // Each column takes a header label, a data key, a width and an alignment; the widths 6, 24,
      // 20, 20 and 12 add up to 82, and every column is left-aligned.
      MsTableColumns tableColumns= new MsTableColumns();
      tableColumns.addColumn("Typ", "falzbogengruppenTyp", 6,"left");
      tableColumns.addColumn("Falzbogen", "falzbogengruppenNummer", 24,"left");
      tableColumns.addColumn("Farben", "falzbogengruppenFarben", 20,"left");
      tableColumns.addColumn("Falzschema", "falzbogengruppenFalzschema", 20,"left");
      tableColumns.addColumn("Format", "falzbogenformat", 12,"left");
      return tableColumns;
   } // initColumns

}  // Klassenende
