/*
 * Panel for choosing an Arbeitsvorgang, an insert position and the product parts to assign, where
 * each list entry starts with a status text. Selecting an entry enables exactly one of the two
 * buttons, depending on whether the status starts with 'z'. Pressing a button rewrites the status
 * of the selected entry through setToggledBezugsObjekt. Any other action goes on to the
 * superclass.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.ListSelectionEvent;

import beltavia.kalkulation.dialoge.generated.NeuerAVGMitProduktteilenPanelGenerated;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;


public class NeuerAVGMitProduktteilenPanel extends NeuerAVGMitProduktteilenPanelGenerated {
  public NeuerAVGMitProduktteilenPanel() {
  }


  public NeuerAVGMitProduktteilenPanel(MsFrame parent) {
    this();
    this.parent = parent;
    initComponents();
    setInitialSize(396,240);
  }

  public MsTableColumns initColumns() {
    return new MsTableColumns();
  }


  public void initComponents() {

    setLayout(null);

    newBorder("");

    setColumnPixelWidth(new int[] {100,150,150,100,100,100});

    arbeitsvorgang = newDropDownList("Arbeitsvorgang" );

    objectAtPosition = new MsTextField(this);
    position = newDropDownList("einfügen");

    // The first column is widened to 200 pixels only after both drop-down lists are created,
    // before the list box and buttons.
    setColumnPixelWidth(new int[] {200,150,150,100,100,100});

    bezugsObjekte = newListBox("Status          Produktteile",0,2 ,2,5);

    zuordnen = newButton("zuordnen","zuordnen",2 ,3);
    nicht_zuordnen = newButton("nicht zuordnen","nichtZuordnen",2 ,4);



    fill();
  }


  public static void main(String args[]) {

    MsFrame parent = new MsFrame();

    NeuerAVGMitProduktteilenPanel dummy = new NeuerAVGMitProduktteilenPanel(parent);

    System.out.println("Dummy: " + dummy.toString());

    parent.addPanel(dummy);
    parent.start();
  }


  /**
   * Swaps the status prefix of the selected entry and keeps the rest of its name. "nicht
   * zugeordnet" contains one more space than "zugeordnet", so an entry starting with 'n' needs a
   * second cut behind a space. Both status strings passed in are 16 characters long ("zugeordnet"
   * plus six spaces), which keeps the names aligned in the list. trim() removes the leftover
   * padding from the kept part.
   */
  public void setToggledBezugsObjekt(String toggled) {
    String old = bezugsObjekte.getValue().getName();
    String auftrag = MsSystem.stringBehind(old,' ');
    if (old.charAt(0) == 'n')
      auftrag = MsSystem.stringBehind(auftrag,' ');
    bezugsObjekte.updateValue(toggled + " " + auftrag.trim());
  }

  /**
   * Returns early while the list box does not exist yet. An entry starting with 'z' disables
   * zuordnen and enables nicht zuordnen, and any other entry does the reverse. Events from other
   * sources are ignored.
   */
  public void valueChanged(ListSelectionEvent e) {
    if (bezugsObjekte == null) return;
    Object o = e.getSource();
MsSystem.println("valueChanged");
    if ( o == bezugsObjekte.getJComponent()) {
      boolean b = (bezugsObjekte.getValue()).getName().charAt(0) == 'z';
      ((MsComponent) zuordnen).setEnabled(!b);
      ((MsComponent) nicht_zuordnen).setEnabled(b);
      return;
    }
  }

  /**
   * Buttons are matched by identity against their Swing components.
   */
  public void actionPerformed(Object o) {
    if ( o == zuordnen.getJComponent() ) {
      setToggledBezugsObjekt("zugeordnet      ");
      return;
    }
    if ( o == nicht_zuordnen.getJComponent() ) {
      setToggledBezugsObjekt("nicht zugeordnet");
      return;
    }
    super.actionPerformed(o);
  }
}
