/*
 * Opens the BuBi dialog for Lagenfalzen: its addThePanel override, called from
 * NeueBuBiFrame.initPanels, adds a NeueBuBiLagenfalzenPanel, and setTitle gives the Lagenfalzen
 * title.
 */
package beltavia.kalkulation.dialoge;

public class NeueBuBiLagenfalzenFrame extends NeueBuBiFrame {


   public void addThePanel() {
      addPanel( new NeueBuBiLagenfalzenPanel( this),"NW");
   }


   public static void main( String[] args) {
      NeueBuBiLagenfalzenFrame dummy = new NeueBuBiLagenfalzenFrame();
      System.out.println( "Dummy: " + dummy.toString());
      dummy.initMenusAndListener();
      dummy.start();
   }

   public void setTitle() { title= "Neue Initialierung Buchbinderische Weiterverarbeitung - Lagenfalzen"; }

}
