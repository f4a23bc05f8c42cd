/*
 * Builds a dialog panel of drop-down lists for the fields labelled betrifft, von/bis, Seite and
 * Motive, followed by three repeated colour blocks. Each colour block holds a Farbauswahl list, a
 * Farbfächer list, a colour combo box, two info displays and a Dichte integer field. Only the
 * constructor that takes an MsFrame sets the parent, the 770 by 310 size and the fields; the
 * no-argument one leaves the panel empty.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenDerMaschinenbogengruppePanelGenerated;
import beltavia.system.MsFrame;

public class FarbenDerMaschinenbogengruppePanel extends FarbenDerMaschinenbogengruppePanelGenerated {

  public FarbenDerMaschinenbogengruppePanel() {}

  public FarbenDerMaschinenbogengruppePanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(770, 310);
    initComponents();
  }


  /**
   * Shows the panel alone inside a fresh MsFrame, after printing its toString.
   */
  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    FarbenDerMaschinenbogengruppePanel p = new FarbenDerMaschinenbogengruppePanel(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  public void initComponents(){
    setLayout(null);
    newBorder("");
    // Nine widths are set before any field is created: 100 pixels for the first column and 70 for
    // each of the rest.
    setColumnPixelWidth(new int[] {100,70,70,70,70,70,70,70,70});

    maschinenbogengruppe = newDropDownList("betrifft", 0,0,2);
    bogenInnerhalbDerMaschinenbogengruppe = newDropDownList("von");
    appendNextField();
    bogenInnerhalbDerMaschinenbogengruppe1 = newDropDownList("           bis");
    restorePosition();
    bogenseite = newDropDownList("Seite", 0,2,2);
    motive = newDropDownList("Motive", 0,3,2);

  // The three colour blocks repeat the same sequence, with their numeric arguments stepping
  // through 4 and 5, 7 and 8, then 10 and 11.
  artDerAuswahl1 = newDropDownList("Farbauswahl", 0,4,2);

  farbfaecher1 = newDropDownList("Farbfächer", 0,5,2);
  appendNextField();
  farbe1 = newComboBox(" ", 2,5,2);
  appendNextField();
  farbdarstellung1 = newInfoArea("name: not found",1);
  appendNextField();
  // Only the first block calls setColumn(5) before its info field and restorePosition after it;
  // the second and third blocks do neither.
  setColumn(5);
  farbbezeichnung1 = newInfoBasic(5,5,1);
  restorePosition();
  setColumn(0);
  druckfarbenDichte = newIntegerField("Dichte in %");

  setColumn(0);

  artDerAuswahl2 = newDropDownList("Farbauswahl", 0,7,2);

  farbfaecher2 = newDropDownList("Farbfächer", 0,8,2);
  appendNextField();
  farbe2 = newComboBox(" ", 2,8,2);
  appendNextField();
  farbdarstellung2 = newInfoArea(" ",1);
  appendNextField();
  farbbezeichnung2 = newInfoBasic(5,8,1);
  setColumn(0);
  druckfarbenDichte1 = newIntegerField("Dichte in %");


  artDerAuswahl3 = newDropDownList("Farbauswahl", 0,10,2);
  farbfaecher3= newDropDownList("Farbfächer",0,11,2);
  appendNextField();
  farbe3 = newComboBox(" ", 2,11,2);
  appendNextField();
  farbdarstellung3 = newInfoArea(" ",1);
  appendNextField();
  farbbezeichnung3 = newInfoBasic(5,11,1);
  setColumn(0);
  druckfarbenDichte2 = newIntegerField("Dichte in %");

  // fill is called once, after the last field has been added.
  fill();

  }


}
