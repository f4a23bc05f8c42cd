/*
 * Default BuBi content form and base for the Broschur, Heften and Lagenfalzen panels: the
 * constructor sets the parent, builds the widgets via initComponents and sizes the panel to 566 by
 * 220, and fill adds the rule that Produkte einkleben is enabled only when queryProdukteEinkleben
 * is set.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBuBiPanelGenerated;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;

public class NeueBuBiPanel extends NeueBuBiPanelGenerated {

  public NeueBuBiPanel() {}
  
  public NeueBuBiPanel( MsFrame parent) {
    this();
    this.parent= parent;
    initComponents();
    this.setInitialSize( 566, 220);
  }


  public static void main( String[] args) {
    MsFrame mf= new MsFrame();
    NeueBuBiPanel dummy = new NeueBuBiPanel( mf);
    System.out.println( "Dummy: " + dummy.toString());
    mf.addPanel( dummy);
    mf.start();
  }


  public void initComponents() {
    this.setLayout(null);
    this.newBorder( "");
    this.setColumnPixelWidth( new int[]{ 150, 180, 180, 150, 100, 100});
    this.produktionsart = this.newInfo( "Produktionsart");
    // These calls pass no positions, unlike the subclasses' overrides, which place each widget by
    // a number pair.
    this.avg1 = this.newInfo( "avg1");
    this.queryUmschlag = this.newCheckBox( "incl. Umschlag");
    this.avg2 = this.newInfo( "avg2");
    this.avg3 = this.newInfo( "avg3");
    this.queryEndbeschnitt = this.newCheckBox( "Endbeschnitt");
    this.queryBohren = this.newCheckBox( "Bohren");
    this.queryAusstanzen = this.newCheckBox( "Ausstanzen");
    this.queryPraegen = this.newCheckBox( "Prägen");
    this.queryNummerieren = this.newCheckBox( "Nummerieren");
    this.queryAnstanzen = this.newCheckBox( "Anstanzen");
    this.queryHandarbeiten = this.newCheckBox( "Handarbeiten");
    // Created directly rather than through newCheckBox; fill reads its value to decide whether the
    // button is enabled.
    this.queryProdukteEinkleben = new MsCheckBox();
    this.produkte_einkleben = newButton( "Produkte einkleben", "einkleben");
    fill();
  } // initComponents

  public void fill() {
    super.fill();
    produkte_einkleben.setEnabled( queryProdukteEinkleben.getValue());
  }

} // class NeueBuBiPanel
