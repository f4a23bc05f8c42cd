/*
 * Form for Lagenfalzen with the same layout and data keys as the Heften panel; its two info lines
 * stay unlabelled until fillWith writes loaded text into them, and the constructor runs
 * NeueBuBiPanel's setup, which dispatches to this class's initComponents.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueBuBiLagenfalzenPanel extends NeueBuBiPanel {
  
  public NeueBuBiLagenfalzenPanel() {}
  
  public NeueBuBiLagenfalzenPanel( MsFrame parent) {
    super( parent);
  }

  public void fillWith( ParameterHashtable ph) {
    // Puts the loaded titel value on the frame and writes avg1 and avg2 before handing the
    // remaining fields to the generic fillWith.
    this.getFrame().setTitle( ph.getString( "titel").get());
    avg1.setValue( ph.getString( "avg1"));
    avg2.setValue( ph.getString( "avg2"));
    super.fillWith( ph);
  }

  public String[] getFillDataDescription() {
    // Type/key pairs: 22 strings make 11 pairs, 3 String keys read directly in fillWith and 8
    // Boolean keys matching the checkbox field names.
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
    // Blank labels leave avg1 and avg2 empty until fillWith sets them; avg3 is not created here,
    // unlike in NeueBuBiPanel.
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

} // class NeueBuBiLagenfalzenPanel
