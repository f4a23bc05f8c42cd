/*
 * Sets up a frame titled DruckManagerOptionen that holds a DruckManagerOptionenPanelGenerated and
 * a FrameButtonsPanelGenerated and names KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

public class DruckManagerOptionenFrameGenerated extends beltavia.system.MsFrame
{

public DruckManagerOptionenFrameGenerated()
{
      setTitle();
}

public void setTitle()
{
      title="DruckManagerOptionen";
}
public String getZugriffslogikName()
{
      return "KalkulationZugriffslogik";
}
public void initPanels()
{
      // Both panels are added before calcPanelPositions, and getTheData runs last, after positions
      // are computed.
      setInitialSize(798,580);
      addPanel(new DruckManagerOptionenPanelGenerated(this),"SW");
      addFrameButtonPanel(new FrameButtonsPanelGenerated(this));
      calcPanelPositions();
      getTheData();
}
public static void main(String args[])
{
      // Menus and listener are set up before the frame is started.
      DruckManagerOptionenFrameGenerated theFrame = new DruckManagerOptionenFrameGenerated();
      System.out.println("Dummy: "+theFrame.toString());
      theFrame.initMenusAndListener();
      theFrame.start();
}
}
