/*
 * Page control panel that lists sheet groups as a table with the columns Blatt, Papier and
 * off.Format. Its fill description names a selected group and a group list, but fillWith is empty
 * and getInput returns a hashtable built from an empty store description. The constructor relies
 * on the initComponents inherited from LeistePageControlPanel, because this class does not declare
 * one.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

    public class BlaetterPanelGenerated extends LeistePageControlPanel {


         public BlaetterPanelGenerated() {
             }

         public BlaetterPanelGenerated(MsFrame parent) {
                 this();
                 super.parent = parent;
                 setInitialSize(360,140);
                 initComponents();
                 }


             public static void main(String args[]) {
                 MsFrame frame = new MsFrame();
                 BlaetterPanelGenerated blatterPanelGenerated = new BlaetterPanelGenerated(frame);
                 System.out.println("Dummy: "+blatterPanelGenerated.toString());
                 frame.addPanel(blatterPanelGenerated);
                 frame.start();

                 }

             /**
             * get input data for fillWith() method
             */
             public String[] getFillDataDescription() {
                 // Type/key pairs: the selected sheet group as an id, and all groups as an id
                 // list.
                 return new String[]{
                     "NamedObjectId", "blattGruppe",
                     "NamedObjectIds", "blattGruppen"
                          };
                   }

               /**
               * get store data for getInput() method
               */
               public String[] getStoreDataDescription() {
                 return new String[0];
                   }


             /**
             * fill the panel of the data arguments
             */
             public void fillWith (ParameterHashtable data ) {
              }

             /**
             * get user input as ParameterHashtable
             */
             public ParameterHashtable getInput () {
                  // Built from the zero-pair store description with nothing put into it, so the
                  // result is always empty.
                  return new ParameterHashtable(getStoreDataDescription());
             }
             public MsTableColumns initColumns() {
                   MsTableColumns columns = new MsTableColumns();
                   // The column keys blattgruppenNummer, papierDerBlattgruppe and
                   // offenesFormatDerBlattgruppe are paired with the numbers 8, 32 and 10, and all
                   // three are left-aligned.
                   columns.addColumn("Blatt", "blattgruppenNummer", 8, "left");
                   columns.addColumn("Papier", "papierDerBlattgruppe", 32, "left");
                   columns.addColumn("off.Format", "offenesFormatDerBlattgruppe", 10, "left");

                   return columns;
      }

       }
