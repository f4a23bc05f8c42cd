/*
 * Edit dialog for roll paper colour that reuses the paper colour edit frame and changes only the
 * title it shows.
 */
package beltavia.kalkulation.dialoge;

public class PapierfarbeRollenBearbeitenFrame extends PapierfarbeBearbeitenFrame {

  public static void 
  main( String[] args) {
    PapierfarbeRollenBearbeitenFrame aFrame = new PapierfarbeRollenBearbeitenFrame();
    System.out.println( "Dummy: "+aFrame.toString() );
    // Menus and listeners are set up before start, as in the parent frame's preview.
    aFrame.initMenusAndListener();
    aFrame.start();
  }

  @Override
  public void 
  setTitle() {
    title = "Rollenpapierfarbe bearbeiten";
  }

  
}
