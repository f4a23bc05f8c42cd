/*
 * Add dialog for sheet paper colour that reuses the paper colour add frame unchanged except for
 * its title.
 */
package beltavia.kalkulation.dialoge;

public class PapierfarbeBogenHinzufuegenFrame extends PapierfarbeHinzufuegenFrame {

  public static void 
  main( String[] args) {
    PapierfarbeBogenHinzufuegenFrame aFrame = new PapierfarbeBogenHinzufuegenFrame();
    System.out.println( "Dummy: "+aFrame.toString() );
    // Menus and listeners are set up before start, as in the parent frame's preview.
    aFrame.initMenusAndListener();
    aFrame.start();
  }

  @Override
  public void 
  setTitle() {
    title = "Bogenpapierfarbe hinzufügen";
  }
  
}
