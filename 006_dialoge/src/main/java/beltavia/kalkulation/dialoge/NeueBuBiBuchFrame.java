/*
 * Opens the BuBi dialog for thread-sewn books: NeueBuBiFrame.initPanels calls the addThePanel
 * override, which puts a NeueBuBiBuchPanel in the NW slot.
 */
package beltavia.kalkulation.dialoge;

public class NeueBuBiBuchFrame extends NeueBuBiFrame {


   public void addThePanel() {
      addPanel( new NeueBuBiBuchPanel( this),"NW");
   }


   public static void main( String[] args) {
      NeueBuBiBuchFrame dummy = new NeueBuBiBuchFrame();
      System.out.println( "Dummy: " + dummy.toString());
      dummy.initMenusAndListener();
      dummy.start();
   }

   public void setTitle() { title= "Neue Initialierung Buchbinderische Weiterverarbeitung - Buch Fadenheftung"; }

}
