/*
 * Builds a panel with one drop-down of machine categories and a "bearbeiten" button, and moves the
 * chosen id between that list and a ParameterHashtable. The parent-taking constructor sets the
 * size and then calls initComponents, which creates both widgets before calling fill(). fillWith
 * loads the choices and the current selection from a table. getInput packs the selected id into a
 * new table built from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class AuswahlMaschinenstammPPanelGenerated extends MsPanel {

   // Description:
   //      Generated constructor
   public AuswahlMaschinenstammPPanelGenerated() {
   }
   // end AuswahlMaschinenstammPPanelGenerated

   public AuswahlMaschinenstammPPanelGenerated(MsFrame parent) {
      // The widgets are created only on this path. A panel made with the no-argument constructor
      // keeps null fields, and fillWith or getInput would then throw.
      this();
      this.parent = parent;
      setInitialSize(396, 240);
      initComponents();
   }
   // end public constructor AuswahlMaschinenstammPPanelGenerated(MsFrame)

   public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      AuswahlMaschinenstammPPanelGenerated panel = new AuswahlMaschinenstammPPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }

   public void initComponents() {
      setLayout(null);
      newBorder("");
      setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
      maschinenkategorie = newDropDownList("Maschinenkategorie");
      bearbeiten = newButton("bearbeiten", "bearbeiten");
      fill();
   }
   public void fillWith(ParameterHashtable td) {
      // The choices are set before the selection so that setValue can pick from the new list.
      maschinenkategorie.contents(td.getNamedObjectIds("alleMaschinenkategorien"));
      maschinenkategorie.setValue(td.getNamedObjectId("Maschinenkategorie"));
   }
   public ParameterHashtable getInput() {
      ParameterHashtable td = new ParameterHashtable(getStoreDataDescription());
      td.putNamedObjectId("maschinenkategorie", maschinenkategorie.getValue());
      return td;
   }
   public String[] getFillDataDescription() {
      // Entries alternate type name and key, so four entries describe two values: the selected id
      // and the list of all categories.
      return new String[] {"NamedObjectId", "maschinenkategorie", "NamedObjectIds", "alleMaschinenkategorien"};
   }
   public String[] getStoreDataDescription() {
      return new String[] {"NamedObjectId", "maschinenkategorie"};
   }
   protected MsDropDownList maschinenkategorie;
   protected MsButton bearbeiten;
}
