/*
 * Page control panel that shows sheets as a table with the columns Blatt, Seite and Farben. It
 * declares fill data (a selected sheet group and the list of groups), but fillWith does nothing
 * and getInput returns a hashtable built from an empty description, so the panel adds no values of
 * its own. initComponents is not declared here, so the constructor runs the inherited version.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

  public class Blaetter2PanelGenerated extends LeistePageControlPanel {


       public Blaetter2PanelGenerated() {
           }

       public Blaetter2PanelGenerated(MsFrame parent) {
               this();
               super.parent = parent;
               setInitialSize(360,140);
               initComponents();
               }


           public static void main(String args[]) {
               MsFrame frame = new MsFrame();
               Blaetter2PanelGenerated blatterPanelGenerated = new Blaetter2PanelGenerated(frame);
               System.out.println("Dummy: "+blatterPanelGenerated.toString());
               frame.addPanel(blatterPanelGenerated);
               frame.start();
               }

           /**
           * get input data for fillWith() method
           */
           public String[] getFillDataDescription() {
              return new String[]{
                         "NamedObjectId", "blattGruppe",
                         "NamedObjectIds", "blattGruppen"
                         };
                 }

           /**
           * get store data for getInput() method
           */
           public String[] getStoreDataDescription() {
              // An empty store description: getInput below therefore builds its hashtable from
              // zero pairs.
              return new String[0];
                 }



           /**
           * fill the panel of the data arguments
           */
           public void fillWith (ParameterHashtable defaultValues) {
              }

           /**
           * get user input as ParameterHashtable
           */
           public ParameterHashtable getInput () {
             // No values are put, so the caller always gets an empty hashtable.
             return new ParameterHashtable(getStoreDataDescription());
           }

           public MsTableColumns initColumns() {
                    MsTableColumns columns = new MsTableColumns();
                    // Heading, data key, a number (9, 16 or 40) and "left" are passed to addColumn
                    // in the same order for all three columns.
                    columns.addColumn("Blatt", "blattgruppenNummer", 9, "left");
                    columns.addColumn("Seite", "blattseite", 16, "left");
                    columns.addColumn("Farben", "farben", 40, "left");
                    return columns;
                }

}
