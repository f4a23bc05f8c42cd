/*
 * Form for a new print job: a Maschinenbogengruppe drop-down and two radio buttons whose labels
 * place the new job before or after the current one.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueDruckarbeitPanelGenerated;
import beltavia.system.MsFrame;

public class NeueDruckarbeitPanel extends NeueDruckarbeitPanelGenerated {

   public NeueDruckarbeitPanel() {}

   public NeueDruckarbeitPanel( MsFrame parent) {
      this();
      this.parent = parent;
      // Sized to 366 by 120 before initComponents builds the widgets and fills them.
      this.setInitialSize( 366, 120);
      initComponents();
   }


   public static void main( String[] args) {
      MsFrame mf= new MsFrame();
      NeueDruckarbeitPanel dummy = new NeueDruckarbeitPanel( mf);
      System.out.println( "Dummy: " + dummy.toString());
      mf.addPanel( dummy);
      mf.start();
   }


   public void initComponents() {
      this.setLayout(null);
      this.newBorder( "");
      this.setColumnPixelWidth( new int[]{ 150, 190, 100, 100, 100, 100});
      this.maschinenbogengruppe =  this.newDropDownList( "Maschinenbogengruppe");
      // Both radio buttons share second number 2 and differ only in their first number.
      this.davor = this.newRadioButton( "vor aktueller Druckarbeit",0,2);
      this.dahinter = this.newRadioButton( "dahinter",1,2);
      this.fill();
   }


} // class NeueDruckarbeitPanel
