/*
 * Button bar for the variant analysis window of the cost overview. It places an apply-range button
 * and a closing button in a null layout. Clicks on the apply-range button go to the owning frame's
 * setFromToWithSelected. All other senders go to the generated superclass. Both
 * isButtonActionÜbernehmen and queryOk treat the "ok" command as acceptance, in any letter case,
 * and that command belongs to the closing button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KostenueberblickVariantenanalyseFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;



public class KostenueberblickVariantenanalyseFrameButtonsPanel extends KostenueberblickVariantenanalyseFrameButtonsPanelGenerated {
           protected MsButton applyIntervall;

	public KostenueberblickVariantenanalyseFrameButtonsPanel()
	{
		super();
	}

	public KostenueberblickVariantenanalyseFrameButtonsPanel(MsFrame parent)
	{
		this();
		this.parent=parent;
		setInitialSize(690,40);
		initComponents();
	}
	
         
	public void actionPerformed(Object sender)
	{
		// The sender is the wrapped Swing component, so it is compared with applyIntervall's
		// JComponent. This depends on initComponents having run, which only the MsFrame
		// constructor does.
		if (sender==applyIntervall.getJComponent())
		{
			getKostenueberblickVariantenanalyseFrame().setFromToWithSelected();
		}
		else
		{
			super.actionPerformed(sender);
		}
	}

	public KostenueberblickVariantenanalyseFrame getKostenueberblickVariantenanalyseFrame()
	{
		// The cast requires the host frame to be a KostenueberblickVariantenanalyseFrame; any
		// other frame throws ClassCastException.
		return (KostenueberblickVariantenanalyseFrame)this.getFrame();
	}                                                 

	void newMethod(){
	}

	public void initComponents()
	{
		this.setLayout(null);
		// The widths are set before any button is created, so the newButton calls below are laid
		// out against them.
		setColumnPixelWidth(new int[]{0,40,120,280,210});
		drucken=new MsButton();
		applyIntervall = newButton("Auswahl als Start und Endwert übernehmen", "applyRange",3,0);
		beenden = newButton("beenden", "ok",4,0);
	}

	public boolean isButtonActionÜbernehmen(MsButton button, String commandString, String target)
	{
		// Only the command string decides; button and target are not looked at. The closing
		// button's "ok" command therefore counts as acceptance.
		return (commandString.equalsIgnoreCase("ok"));

	}
	public static void main(String[] argumente){

      MsFrame frame=new MsFrame();
      KostenueberblickVariantenanalyseFrameButtonsPanel panel=new KostenueberblickVariantenanalyseFrameButtonsPanel(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
    }
   public boolean queryOk(String command)
   {
     return command.equalsIgnoreCase("ok");
   }
}
