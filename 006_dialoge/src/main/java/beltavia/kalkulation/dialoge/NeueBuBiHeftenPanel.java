/*
 * Form for Sammelheften whose two info lines are left unlabelled and filled from loaded data;
 * getFillDataDescription lists the keys and types fillWith expects, and the constructor runs
 * NeueBuBiPanel's setup, which dispatches to this class's initComponents.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueBuBiHeftenPanel extends NeueBuBiPanel {
  
  public NeueBuBiHeftenPanel() {}
  
  public NeueBuBiHeftenPanel( MsFrame parent) {
    super( parent);
  }

  public void fillWith( ParameterHashtable ph) {
    // Replaces the frame title with the loaded titel value and writes the avg1 and avg2 texts
    // before the generic fill of the remaining fields.
    this.getFrame().setTitle( ph.getString( "titel").get());
    avg1.setValue( ph.getString( "avg1"));
    avg2.setValue( ph.getString( "avg2"));
    super.fillWith( ph);
  }
  
  public String[] getFillDataDescription() {
    // Entries come in type/key pairs, 22 strings giving 11 pairs: 3 String keys, then 8 Boolean
    // keys named like the checkbox fields.
    return( new String[]{ "String", "avg1",
                          "String", "avg2",
                          "String", "titel",
                          "Boolean", "queryUmschlag",
                          "Boolean", "queryEndbeschnitt",
                          "Boolean", "queryBohren",
                          "Boolean", "queryAusstanzen",
                          "Boolean", "queryPraegen",
                          "Boolean", "queryNummerieren",
                          "Boolean", "queryAnstanzen",
                          "Boolean", "queryHandarbeiten"
    });
  }
 
 @Override
public void initComponents() {
    this.setLayout(null);
    this.newBorder( "");
    this.setColumnPixelWidth( new int[]{ 150, 180, 180, 150, 100, 100});
    this.produktionsart = this.newInfo( "Produktionsart");
    // Empty labels: avg1 and avg2 show only what fillWith puts in them; no avg3 is created, unlike
    // in NeueBuBiPanel.
    this.avg1 = this.newInfo( "",0,0);
    this.queryUmschlag = this.newCheckBox( "incl. Umschlag",1,1);
    this.avg2 = this.newInfo( "",0,2);
    this.queryEndbeschnitt = this.newCheckBox( "Endbeschnitt",1,3);
    this.queryBohren = this.newCheckBox( "Bohren",1,4);
    this.queryAusstanzen = this.newCheckBox( "Ausstanzen",1,5);
    this.queryPraegen = this.newCheckBox( "Prägen",1,6);
    this.queryNummerieren = this.newCheckBox( "Nummerieren",2,4);
    this.queryAnstanzen = this.newCheckBox( "Anstanzen",2,5);
    this.queryHandarbeiten = this.newCheckBox( "Handarbeiten",2,6);
    this.queryProdukteEinkleben = new MsCheckBox();
    this.produkte_einkleben = newButton( "Produkte einkleben","ProdukteEinkleben",3,0);
    this.fill();
  } // initComponents

} // class NeueBuBiHeftenPanel
