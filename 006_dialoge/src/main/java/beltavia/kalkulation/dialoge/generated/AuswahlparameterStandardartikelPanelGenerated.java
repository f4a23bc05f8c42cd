/*
 * Builds a panel with one drop-down of article groups and an "anwenden" button, and moves the
 * chosen group id in and out through ParameterHashtable. The parent-taking constructor sizes the
 * panel and then runs initComponents, which creates the widgets and calls fill() last. fillWith
 * sets the list contents and the selected id from a table. getInput returns only the selected id,
 * under the key named in getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class AuswahlparameterStandardartikelPanelGenerated extends MsPanel {

   // Description:
   //      Generated constructor
   public AuswahlparameterStandardartikelPanelGenerated() {
   }
   // end AuswahlparameterStandardartikelPanelGenerated

   public AuswahlparameterStandardartikelPanelGenerated(MsFrame parent) {
      // Widgets exist only when this constructor runs, so fillWith and getInput need it to have
      // been used.
      this();
      this.parent = parent;
      setInitialSize(396, 240);
      initComponents();
   }
   // end public constructor AuswahlparameterStandardartikelPanelGenerated(MsFrame)

   public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      AuswahlparameterStandardartikelPanelGenerated panel = new AuswahlparameterStandardartikelPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }

   public void initComponents() {
      setLayout(null);
      newBorder("");
      setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
      artikelgruppe = newDropDownList("Artikelgruppe");
      anwenden = newButton("anwenden", "anwenden");
      fill();
   }
   public void fillWith(ParameterHashtable td) {
      // The contents are loaded first and the selection second, so the chosen id is looked up in
      // the freshly set list.
      artikelgruppe.contents(td.getNamedObjectIds("artikelgruppen"));
      artikelgruppe.setValue(td.getNamedObjectId("Artikelgruppe"));
   }
   public ParameterHashtable getInput() {
      ParameterHashtable td = new ParameterHashtable(getStoreDataDescription());
      td.putNamedObjectId("artikelgruppe", artikelgruppe.getValue());
      return td;
   }
   public String[] getFillDataDescription() {
      // Entries are type/key pairs. Two pairs give the group id and the list of all groups, while
      // the store description keeps only the first pair.
      return new String[] {"NamedObjectId", "artikelgruppe", "NamedObjectIds", "artikelgruppen"};
   }
   public String[] getStoreDataDescription() {
      return new String[] {"NamedObjectId", "artikelgruppe"};
   }
   protected MsDropDownList artikelgruppe;
   protected MsButton anwenden;
}
