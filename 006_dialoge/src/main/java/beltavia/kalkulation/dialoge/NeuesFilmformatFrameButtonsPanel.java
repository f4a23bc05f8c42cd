/*
 * Builds a button bar with an ok button and an abbrechen button for a dialog frame. The
 * constructor that takes a frame stores it in parent and sets the panel to 272 by 40 pixels before
 * initComponents creates the buttons. main shows the panel alone in a bare MsFrame for testing.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesFilmformatFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesFilmformatFrameButtonsPanel extends NeuesFilmformatFrameButtonsPanelGenerated{
   public NeuesFilmformatFrameButtonsPanel(){
	  super();
   }
   /* Constructor */
   public NeuesFilmformatFrameButtonsPanel(MsFrame pr_frame){
      this();
      parent = pr_frame;
      setInitialSize(272, 40);
      initComponents();
   }
   /* main (for testing) */
   public static void main(String[] pr_args){
      MsFrame x_msFrame = new MsFrame();
      NeuesFilmformatFrameButtonsPanel x_msPanel = 
         new NeuesFilmformatFrameButtonsPanel(x_msFrame);
      /* Test the respective makeString */
      System.out.println("Dummy: " + x_msPanel.toString());
      x_msFrame.addPanel(x_msPanel);
      x_msFrame.start();
   }
   /* Initialize Components: */
   public void initComponents(){
      /* No layout manager */
      setLayout(null);
      // Six equal columns of 120 pixels are declared, and the two buttons that follow are placed
      // against them.
      setColumnPixelWidth(new int[] {
         120, 120, 120, 120, 120, 120
      });
      ok = newButton("ok", "ok", 0, 0);
      abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
   }
}
