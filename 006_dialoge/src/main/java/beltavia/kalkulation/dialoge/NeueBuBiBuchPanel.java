/*
 * Form for the thread-sewn book variant; it extends the generated Buch base rather than
 * NeueBuBiPanel, so NeueBuBiPanel.fill does not apply and the Produkte einkleben button's enabled
 * state is set in fillWith instead.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBuBiBuchPanelGenerated;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueBuBiBuchPanel extends NeueBuBiBuchPanelGenerated {

  public NeueBuBiBuchPanel() {}
  
  public NeueBuBiBuchPanel( MsFrame parent) {
    this();
    this.parent= parent;
    initComponents();
    this.setInitialSize( 566, 220);
  }


  /**
   * Shows the panel alone inside a plain MsFrame for a quick look at the layout.
   */
  public static void main( String[] args) {
    MsFrame mf= new MsFrame();
    NeueBuBiBuchPanel dummy = new NeueBuBiBuchPanel( mf);
    System.out.println( "Dummy: " + dummy.toString());
    mf.addPanel( dummy);
    mf.start();
  }


  public void initComponents() {
    this.setLayout(null);
    this.newBorder( "");
    this.setColumnPixelWidth( new int[]{ 150, 180, 180, 150, 100, 100});
    // Unlike the other BuBi panels, all four info fields (avg1 to avg4) carry fixed labels, and
    // there is no Umschlag checkbox.
    this.produktionsart = this.newInfo( "Produktionsart",0,0);
    this.avg1 = this.newInfo( "Fadenheftung",1,0);
    this.avg2 = this.newInfo( "Zusammentragen",1,1);
    this.avg3 = this.newInfo( "Fadenheften",1,2);
    this.avg4 = this.newInfo( "Endbeschnitt",1,3);
    this.queryVorsatzblatt = this.newCheckBox( "Vorsatz kleben",1,4);
    this.queryBuchdecke = this.newCheckBox( "Buchdecke einhängen",1,5);
    this.querySchutzumschlag = this.newCheckBox( "Schutzumschlag umlegen",1,6);
    this.queryHandarbeiten = this.newCheckBox( "div. Handarbeiten",1,7);
    this.queryProdukteEinkleben = new MsCheckBox();
    this.produkte_einkleben = newButton( "Produkte einkleben","einkleben",3,0);
    this.fill();
  } // initComponents

  public void fillWith( ParameterHashtable ph) {
     // Loads the data first so queryProdukteEinkleben holds its new value before the button reads
     // it.
     super.fillWith( ph);
     produkte_einkleben.setEnabled( queryProdukteEinkleben.getValue());
  }

}
