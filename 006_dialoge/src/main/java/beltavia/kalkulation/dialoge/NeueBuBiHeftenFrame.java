/*
 * Opens the BuBi dialog for saddle stitching: its addThePanel override, called from
 * NeueBuBiFrame.initPanels, adds a NeueBuBiHeftenPanel, and setTitle gives the Sammelheften title.
 */
package beltavia.kalkulation.dialoge;

public class NeueBuBiHeftenFrame extends NeueBuBiFrame {


   public void addThePanel() {
      addPanel( new NeueBuBiHeftenPanel( this),"NW");
   }


   public static void main( String[] args) {
      NeueBuBiHeftenFrame dummy = new NeueBuBiHeftenFrame();
      System.out.println( "Dummy: " + dummy.toString());
      dummy.initMenusAndListener();
      dummy.start();
   }

   public void setTitle() { title= "Neue Initialierung Buchbinderische Weiterverarbeitung - Sammelheften"; }


} // class NeueBuBiHeftenFrame
