/*
 * Edits one format value for the NeuesFormatFrame mass entry and reports whether that value is
 * usable. insertUpdate and removeUpdate, the document callbacks, both end by asking the owning
 * frame to recompute whether registration is enabled. The frame does this by combining
 * queryComplete from this panel with the completeness checks of its specification and price
 * panels. clearFields resets the field to a new MsFormat.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuesFormatMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

public class NeuesFormatMasseneingabeParameterPanel extends NeuesFormatMasseneingabeParameterPanelGenerated{
   public NeuesFormatMasseneingabeParameterPanel(){
	  super();
   }
   /* Constructor */
   public NeuesFormatMasseneingabeParameterPanel(MsFrame pr_frame){
      this();
      parent = pr_frame;
      setInitialSize(396, 240);
      initComponents();
   }
   /*
   getNeuesFormatFrame		*/
   public NeuesFormatFrame getNeuesFormatFrame(){
      // The cast succeeds only while the panel sits in a NeuesFormatFrame or one of its
      // subclasses, such as NeuesFormatGummituchFrame. Any other frame makes it throw
      // ClassCastException.
      return (NeuesFormatFrame) getFrame();
   }
   /* Initialize Components: */
   public void initComponents(){
      /* No layout manager */
      setLayout(null);
      newBorder("");
      setColumnPixelWidth(new int[] {
         100, 150, 100, 100, 100, 100
      });
      format = newFormat("Format", 0, 1, 1);
      fill();
   }
   /*	insertUpdate			*/
   public void insertUpdate(DocumentEvent pr_documentEvent){
      MsSystem.println("NeuesFormatParameterPanel insertUpdate: ");
      getNeuesFormatFrame().setEnabledRegistrieren();
   }
   /* main (for testing) */
   public static void main(String[] pr_args){
      MsFrame x_msFrame = new MsFrame();
      NeuesFormatMasseneingabeParameterPanel x_msPanel = 
         new NeuesFormatMasseneingabeParameterPanel(x_msFrame);
      /* Test the respective makeString */
      System.out.println("Dummy: " + x_msPanel.toString());
      x_msFrame.addPanel(x_msPanel);
      x_msFrame.start();
   }
   /*	queryComplete 			*/
   public boolean queryComplete(){
      // isEmpty is tested first, so getValue is only read from a filled field. A format that is
      // entered but has a zero value still counts as incomplete, and registration stays off.
      if (!format.isEmpty() && format.getValue().isNotZero())
         return true;
      return false;
   }
   /*	removeUpdate			*/
   public void removeUpdate(DocumentEvent pr_documentEvent){
      MsSystem.println("NeuesFormatParameterPanel reomoveUpdate: ");
      // Deleting text is handled exactly like inserting, so the registration state is rechecked
      // after both.
      insertUpdate(pr_documentEvent);
   }
   /*
   clearFields							*/
   public void clearFields(){
      format.setValue(new MsFormat());
   }
}
