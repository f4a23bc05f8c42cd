/*
 * Edit dialog for sheet paper colour that reuses the whole paper colour edit frame and changes
 * only the title it shows.
 */
package beltavia.kalkulation.dialoge;

public class PapierfarbeBogenBearbeitenFrame extends PapierfarbeBearbeitenFrame {

  public static void 
  main( String[] args) {
    PapierfarbeBogenBearbeitenFrame aFrame = new PapierfarbeBogenBearbeitenFrame();
    System.out.println( "Dummy: "+aFrame.toString() );
    // Menus and listeners are set up before start, as in the parent frame's preview.
    aFrame.initMenusAndListener();
    aFrame.start();
  }

  @Override
  public void 
  setTitle() {
    title = "Bogenpapierfarbe bearbeiten";
  }
  
}
