/*
 * Lays out a specification section with a Lieferant combo box, text fields for Lief.Bezeichnung,
 * Farbnummer and Bezeichnung, a Farbfaecher drop-down list and a neu button. The button's second
 * string is neuerFaecher and it gets the explicit arguments 3,0. All other fields follow default
 * placement.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class FarbenMasseneingabeSpezifikationPanel extends FarbenMasseneingabeSpezifikationPanelGenerated {

  public FarbenMasseneingabeSpezifikationPanel() {}

  public FarbenMasseneingabeSpezifikationPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(490, 130);
    initComponents();
  }


  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    FarbenMasseneingabeSpezifikationPanel p = new FarbenMasseneingabeSpezifikationPanel(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  public void initComponents(){
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {150,150,50,100,100,100});

    lieferant = newComboBox("Lieferant");
    lieferantenbezeichnung = newText("Lief.Bezeichnung");
    farbfaecher = newDropDownList("Farbfaecher");
    farbnummer = newText("Farbnummer");
    bezeichnung = newText("Bezeichnung");
    neu = newButton("neu", "neuerFaecher", 3,0);

    fill();
  }


}
