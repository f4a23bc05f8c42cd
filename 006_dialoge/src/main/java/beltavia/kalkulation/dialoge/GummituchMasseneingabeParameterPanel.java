/*
 * Builds a bordered panel that holds one labelled drop-down list and a "neu" button on a
 * six-column pixel grid. The constructor that takes a frame sets the parent and the size before
 * initComponents creates the fields, and main shows the panel inside a bare frame for a quick
 * look.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GummituchMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class GummituchMasseneingabeParameterPanel
        extends GummituchMasseneingabeParameterPanelGenerated
{
public GummituchMasseneingabeParameterPanel()
{
}

/**
 *
 * @param parent MsFrame
 */
public GummituchMasseneingabeParameterPanel (MsFrame parent)
{
  this();
  this.parent = parent;
  setInitialSize(490,240);
  initComponents();
}

/**
 * main method
 * @param args java.lang.String[]
 */
public static void main(String[] args)
{
  MsFrame    f = new MsFrame();
  MsPanel    p = new GummituchMasseneingabeParameterPanel(f);

  System.out.println("Dummy: "+p.toString());
  f.addPanel(p);
  f.start();
}

public void initComponents()
{
  setLayout(null);
  newBorder("");
  // With these widths, columns 0 to 2 span 280 pixels (100+150+30). The narrow 30-pixel column
  // keeps the list, at column 0, apart from the button, which sits at column 3 on the same row 2.
  setColumnPixelWidth(new int[] {100,150,30,100,100,100});
  format = newDropDownList("Format",0, 2);
  neu    = newButton("neu","neuesFormat",3, 2);
  fill();
}
}
