/*
 * Keeps the MessageAtWorkInServer entries of one chain in arrival order under a chain ID, and the
 * public constructor stamps the current time. add links each entry back to this chain as its
 * parent. first and last read the two ends, printing the stack trace and returning null if reading
 * fails.
 */
package beltavia.applicationserver;

import beltavia.system.MsSystem;
import beltavia.system.messages.MsMessageChain;

public class MsMessageChainForServer extends MsMessageChain
{
  private MsMessageChainForServer()
  {
    super();
  }

  public MsMessageChainForServer(String t_chainID)
  {
    super();
    setChainID(t_chainID);
    setDateToNOW();
  }

  public void add(MessageAtWorkInServer theEntry)
  {
    elements.add(theEntry);
    theEntry.setParent(this);
  }

  public MessageAtWorkInServer first()
  {
    MessageAtWorkInServer first = null;
    try
    {
      first = get(0);
    }
    catch (Exception ex)
    {
      MsSystem.printStackTrace(ex);
    }
    return first;
  }

  public MessageAtWorkInServer get(int index)
  {
    return (MessageAtWorkInServer) this.elements.get(index);
  }

  public MessageAtWorkInServer last()
  {
    MessageAtWorkInServer last = null;
    try
    {
      last = get(size() - 1);
    }
    catch (Exception ex)
    {
      MsSystem.printStackTrace(ex);
    }
    return last;
  }

  public String toStringFormatted()
  {
    StringBuffer html = new StringBuffer();
    for (int i = 0; i < size(); i++)
    {
      // Appends each entry's XML message in chain order with nothing between them.
      html.append(get(i).getXmlMessage());
    }
    return html.toString();
  }

}
