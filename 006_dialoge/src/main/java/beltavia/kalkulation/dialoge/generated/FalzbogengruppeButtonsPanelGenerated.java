/*
 * Builds a panel on top of VorkalkLeistePagePanel that shows a fold-sheet group number, a
 * drop-down of fold schemes and three action buttons. The MsFrame constructor sets the parent,
 * sizes the panel and runs initComponents, which creates every widget and then calls fill().
 * fillWith loads the drop-down's options and its current choice from a ParameterHashtable.
 * getInput returns only the chosen scheme, under the name that getStoreDataDescription declares.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

/**
* FalzbogengruppeButtonsPanelGenerated
**/

public class FalzbogengruppeButtonsPanelGenerated extends VorkalkLeistePagePanel {

   /**
    * Read-only display of the group number: fillWith sets it, but getInput never writes it back.
    */
   protected MsInfoField falzbogengruppenNummer;
   protected MsDropDownList falzschema;
   /**
    * Nothing in this class reads the three buttons after initComponents has created them.
    */
   protected MsButton gruppen_zusammenfassen;
   protected MsButton aus_Gruppe_ausschlieen;
   protected MsButton eigenschaften;

   /**
    * Leaves every widget field null and skips initComponents, so fillWith or getInput on such an
    * instance throws NullPointerException unless initComponents runs first.
    */
   public FalzbogengruppeButtonsPanelGenerated() {
   }

   public FalzbogengruppeButtonsPanelGenerated(MsFrame parent) {

      this();
      // parent is assigned before initComponents, so the frame is already known while the widgets
      // are built.
      this.parent = parent;
      setInitialSize(396,240);
      initComponents();
   }

   /*********************************************************************************************************
    * fillWith
    *********************************************************************************************************/
   public void fillWith(ParameterHashtable parameterHashtable) {
      falzbogengruppenNummer.setValue(parameterHashtable.getString("FalzbogengruppenNummer"));
      // The option list is loaded before the selection is set, so the following setValue picks
      // among the applicable schemas already in the list.
      falzschema.contents(parameterHashtable.getNamedObjectIds("aufDieGruppeAnwendbareFalzschemata"));
      falzschema.setValue(parameterHashtable.getNamedObjectId("Falzschema"));
   }  // fillWith

   /*********************************************************************************************************
    * getFillDataDescription
    *********************************************************************************************************/
   public String [] getFillDataDescription() {
      // Flat list of type/name pairs, with types at even indexes and names at odd ones, so these
      // six entries describe three values.
      String [] fillDataDescription= {"String"  , "falzbogengruppenNummer",
                                      "NamedObjectId"    , "falzschema",
                                      "NamedObjectIds", "aufDieGruppeAnwendbareFalzschemata"};
      return fillDataDescription;
   } // getFillDataDescription

   /*********************************************************************************************************
    * getInput
    *********************************************************************************************************/
   public ParameterHashtable getInput() {
      // The table is shaped by the store description, and exactly its one pair is put; the info
      // field is display only.
      ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
      parameterHashtable.putNamedObjectId("falzschema", falzschema.getValue());
      return parameterHashtable;
   } // getInput

   /*********************************************************************************************************
    * getStoreDataDescription
    *********************************************************************************************************/
   public String [] getStoreDataDescription() {
      // One pair in two entries: the type NamedObjectId, then the name falzschema.
      String [] returnBeschreibung= {"NamedObjectId", "falzschema"};
      return returnBeschreibung;
    } // getStoreDataDescription

   /*********************************************************************************************************
    * initComponents
    *********************************************************************************************************/
   public void initComponents() {
     // A null layout turns off the AWT layout manager, so child placement is left to the helper
     // calls that follow.
     this.setLayout(null);
     newBorder("");
     setColumnPixelWidth(new int[]{100,150,100,100,100,100});
     falzbogengruppenNummer = newInfo("Falzbogengruppe");
     falzschema = newDropDownList("Falzschema");
     // Each button gets a display label and a separate identifier string without spaces; the
     // identifier spellings are independent of the field names.
     gruppen_zusammenfassen = newButton("Gruppen zusammenfassen", "FalzbogengruppenZusammenfassen");
     aus_Gruppe_ausschlieen = newButton("aus Gruppe ausschlieen", "FalzbogenAusGruppeAusschliessen");
     eigenschaften = newButton("Eigenschaften", "FalzbogengruppeEigenschaften");
     // fill() runs last, after every field that fillWith dereferences has been assigned.
     fill();
   } // initComponents

   /**
    * Standalone demo that builds the panel inside a bare MsFrame and starts it; the printed
    * toString only shows that construction succeeded.
    */
   public static void main(String[] args) {
      MsFrame frame= new MsFrame();
      FalzbogengruppeButtonsPanelGenerated panel =  new FalzbogengruppeButtonsPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }
}  // Klassenende
