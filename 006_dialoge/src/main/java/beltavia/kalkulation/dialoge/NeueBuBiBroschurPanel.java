/*
 * Lays out a form of info fields, option checkboxes and a Produkte einkleben button, reusing
 * NeueBuBiPanel's fields and its fill, which also enables that button from queryProdukteEinkleben.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;

public class NeueBuBiBroschurPanel extends NeueBuBiPanel {

  public NeueBuBiBroschurPanel() {}

  /**
   * Repeats the steps of NeueBuBiPanel(MsFrame) instead of calling it, so the parent is assigned
   * before initComponents runs and the size is set after.
   */
  public NeueBuBiBroschurPanel( MsFrame parent) {
    this();
    this.parent = parent;
    initComponents();
    this.setInitialSize( 566, 220);
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  public void initComponents() {
    this.setLayout(null);
    this.newBorder( "");
    this.setColumnPixelWidth( new int[]{ 150, 180, 180, 150, 100, 100});
    this.produktionsart = this.newInfo( "Produktionsart");
    this.avg1 = this.newInfo( "Klebebindung",1,0);
    this.avg2 = this.newInfo( "Zusammentragen",1,1);
    this.avg3 = this.newInfo( "Binden",1,2);
    this.queryEndbeschnitt = this.newCheckBox( "Endbeschnitt",1,3);
    this.queryUmschlag = this.newCheckBox( "Umschlag einhängen",1,4);
    this.queryBohren = this.newCheckBox( "Bohren",1,5);
    this.queryAusstanzen = this.newCheckBox( "Ausstanzen",1,6);
    this.queryPraegen = this.newCheckBox( "Prägen",1,7);
    // Nummerieren, Anstanzen and Handarbeiten take first number 2 and reuse the second numbers 5
    // to 7 of Bohren, Ausstanzen and Prägen.
    this.queryNummerieren = this.newCheckBox( "Nummerieren",2,5);
    this.queryAnstanzen = this.newCheckBox( "Anstanzen",2,6);
    this.queryHandarbeiten = this.newCheckBox( "Handarbeiten",2,7);
    this.queryProdukteEinkleben = new MsCheckBox();
    // The second argument here is "ProdukteEinkleben", where NeueBuBiPanel and NeueBuBiBuchPanel
    // pass "einkleben".
    this.produkte_einkleben = newButton( "Produkte einkleben","ProdukteEinkleben",3,0);
    this.fill();
  } // initComponents

}
