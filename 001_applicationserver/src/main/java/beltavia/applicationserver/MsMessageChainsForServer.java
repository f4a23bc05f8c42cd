/*
 * Groups server-side messages into chains by the chainID attribute of their XML, so that answers
 * can be paired with the questions they reply to. add appends a message to its chain or opens a
 * new one. addAnswerFor pops the newest entry of the answer's chain as its question and discards
 * the chain once it is empty. Chains are found by position through get and hasChainID, or by ID
 * through searchChainID. Changes and most walks run under one Mutex, and the server used for
 * logging and for reaching the chain collection is held in a static field.
 */
package beltavia.applicationserver;

import beltavia.system.MsSystem;
import beltavia.system.Mutex;
import beltavia.system.messages.MsMessageChain;
import beltavia.system.messages.MsMessageChains;
import beltavia.system.xmlmessages.XmlDocument;

public class MsMessageChainsForServer extends MsMessageChains
{
  /**
   * Static, so every instance shares it: the constructor taking the server sets it, and it is used
   * for logging and for reaching the server's chain collection; the no-argument constructor leaves
   * whatever was set before.
   */
  public static ApplicationServer appServer;

  public static final int _CLEANEVERY = 10;

  /**
   * Serializes add, both addAnswerFor, hasMessageAtWorkInServer and searchChainID, while
   * hasChainID locks this object instead; if acquiring is interrupted, each method restores the
   * interrupt flag and skips its work.
   */
  public final Mutex mutex = new Mutex();

  public MsMessageChainsForServer()
  {
    super();
  }

  public MsMessageChainsForServer(ApplicationServer appServerPar)
  {
    super(appServerPar);
    appServer = appServerPar;
  }

  public void _mutexExample()
  {
    try
    {
      mutex.acquire();
      try
      {
      }
      finally
      {
        mutex.release();
      }
    }
    catch (InterruptedException ex)
    {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Files a message under the chainID attribute of its XML: the first message with ID X finds no
   * chain (index -1), so a new chain X of size 1 is appended; a second message with X finds that
   * chain and makes it size 2.
   */
  public void add(MessageAtWorkInServer theMawis)
  {
    int index;
    try
    {
      mutex.acquire();
      try
      {
        String ChainID = ((XmlDocument) theMawis.getXmlMessage()).getAttribText("chainID");
        MsMessageChainForServer theChain;
        index = hasChainID(ChainID);
        appServer.queryOut("[MsMessageChainsForServer::add(MessageAtWorkInServer)] Index= "
              + String.valueOf(index));
        if (index >= 0)
        {
          theChain = appServer.getMessageChains().get(index);
          theChain.add(theMawis);
          appServer.queryOut(
                "[MsMessageChainsForServer::add(MessageAtWorkInServer) append to existing Chain: size=: "
                + theChain.size() + "]");
        }
        else
        {
          theChain = new MsMessageChainForServer(ChainID);
          appServer.getMessageChains().add(theChain);
          theChain.add(theMawis);
          appServer.queryOut(
                "[MsMessageChainsForServer::add(MessageAtWorkInServer) new Chain: size=: "
                + theChain.size() + "]");
        }
      }
      finally
      {
        mutex.release();
      }
    }
    catch (InterruptedException ex)
    {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Treats the newest entry of the answer's chain as the question it answers: that entry is
   * removed and returned, and a chain left empty is dropped. With chain X holding [q1, q2], one
   * answer returns q2 and leaves [q1]; the next returns q1 and removes X. Null comes back if no
   * chain has the ID or the wait for the mutex is interrupted.
   */
  public MessageAtWorkInServer addAnswerFor(MessageAtWorkInServer theQuestionMawis)
  {
    int index;
    MsMessageChainForServer theChain;
    MessageAtWorkInServer questionMawis = null;
    try
    {
      mutex.acquire();
      try
      {
        String ChainID = ((XmlDocument) theQuestionMawis.
              getXmlMessage()).getAttribText("chainID");
        index = hasChainID(ChainID);

        if (index >= 0)
        {
          appServer.queryOut(
                "[MsMessageChainsForServer::addAnswerFor(message)] Chain vorhanden, wird verringert");
          theChain = appServer.getMessageChains().get(index);
          questionMawis = theChain.last();
          questionMawis.getXmlMessage().getReceiver();
          questionMawis.getXmlMessage().getSender();

          theChain.removeLast();
          if (theChain.size() == 0)
          {
            appServer.queryOut(
                  "[MsMessageChainsForServer::addAnswerFor(message)] Chain abgearbeitet, delete: ["
                  + index + "]");

            // Dropping the emptied chain means a later message with the same ID starts a new chain
            // in add.
            remove(index);
          }
          else
          {
            appServer.queryOut(
                  "[MsMessageChainsForServer::addAnswerFor(message)] Diese Antwort passt auf keine Frage, weg damit!");
          }
        }
      }
      finally
      {
        mutex.release();
      }
    }
    catch (InterruptedException ex)
    {
      Thread.currentThread().interrupt();
    }
    return questionMawis;
  }

  /**
   * Same matching as the overload above, but the chain ID is read directly from the newer message
   * type's XML, with no cast.
   */
  public MessageAtWorkInServer addAnswerFor(MessageAtWorkInServerNew theQuestionMawis)
  {
    int index;
    MsMessageChainForServer theChain;
    MessageAtWorkInServer questionMawis = null;
    try
    {
      mutex.acquire();
      try
      {
        String chainID = theQuestionMawis.getXmlMessage().getAttribText("chainID");
        index = hasChainID(chainID);

        if (index >= 0)
        {
          appServer.queryOut(
                "[MsMessageChainsForServer::addAnswerFor(message)] Chain vorhanden, wird verringert");
          theChain = appServer.getMessageChains().get(index);
          questionMawis = theChain.last();

          questionMawis.getXmlMessage().getReceiver();
          questionMawis.getXmlMessage().getSender();

          theChain.removeLast();
          if (theChain.size() == 0)
          {
            appServer.queryOut(
                  "[MsMessageChainsForServer::addAnswerFor(message)] Chain abgearbeitet, delete: ["
                  + index + "]");

            remove(index);
          }
          else
          {
            appServer.queryOut(
                  "[MsMessageChainsForServer::addAnswerFor(message)] Diese Antwort passt auf keine Frage, weg damit!");
          }
        }
      }
      finally
      {
        mutex.release();
      }
    }
    catch (InterruptedException ex1)
    {
      Thread.currentThread().interrupt();
    }
    return questionMawis;
  }

  /**
   * Any exception while reading, such as an index out of range, gives null instead, so last on an
   * empty collection gives null too.
   */
  public MsMessageChainForServer get(int index)
  {
    MsMessageChainForServer result;
    try
    {
      result = (MsMessageChainForServer) this.elements.get(index);
    }
    catch (Exception ex)
    {
      result = null;
    }
    return result;
  }

  public String getEntries()
  {
    String test = "";

    MsMessageChainForServer theChain;

    test += "Messages in Chains\n";
    test += "---------------------------\n";
    for (int i = 0; i < this.size(); i++)
    {
      test += "[" + get(i).size() + "] ";
    }
    for (int i = 0; i < this.size(); i++)
    {
      test += "\nMessages in Chain: [" + i + "]";
      theChain = get(i);
      for (int j = 0; j < theChain.size(); j++)
      {
        test += "\n::" + j + " - ChainId=" + theChain.getChainID() + "::   \n";
        test += ((XmlDocument) theChain.get(j).getXmlMessage()).toStringFormatted();
      }
    }
    return test;
  }

  /**
   * Linear search for the first chain whose ID equals the argument, giving its index or -1; any
   * exception during the walk, such as a chain with a null ID, also gives -1.
   */
  public synchronized int hasChainID(String testChainID)
  {
    appServer.queryOut("[MsMessageChainsForClient::hasChainID(String) (" + testChainID + ") ]");
    int i = 0;
    try
    {
      for (; i < this.size(); i++)
      {
        String thatChainID = ((MsMessageChain) get(i)).getChainID();
        appServer.queryOut("[MsMessageChainsForClient::hasChainID(String) " + thatChainID + "="
              + testChainID + "]");

        if (thatChainID.equals(testChainID))
        {
          return i;
        }
      }
    }
    catch (Exception ex)
    {
    }
    return -1;
  }

  /**
   * Compares by identity, not equals, so only the very same object counts as present.
   */
  public boolean hasMessageAtWorkInServer(MessageAtWorkInServer sourceMawis)
  {
    MsMessageChainForServer theChain;
    MessageAtWorkInServer theMawis;
    try
    {
      // under the mutex that add and addAnswerFor take: they change the chains while this walks them
      mutex.acquire();
      try
      {
        for (int i = 0; i < this.size(); i++)
        {
          theChain = get(i);
          for (int j = 0; j < theChain.size(); j++)
          {
            theMawis = theChain.get(j);
            if (theMawis == sourceMawis)
            {
              return true;
            }
          }
        }
      }
      finally
      {
        mutex.release();
      }
    }
    catch (InterruptedException ex)
    {
      Thread.currentThread().interrupt();
    }
    return false;
  }

  public boolean hasMessageAtWorkInServer(MessageAtWorkInServerNew sourceMawis)
  {
    return false;
  }

  public MsMessageChainForServer last()
  {
    return get(size() - 1);
  }

  /**
   * Gives the handler of the first message in the first chain with this ID, or null when none
   * matches or the wait is interrupted.
   */
  public RemoteObjectHandler searchChainID(String testChainID)
  {
    MsSystem.println("[MsMessageChainsForClient::searchChainID(String chainId) (" + testChainID
          + ") ]");
    try
    {
      mutex.acquire();
      try
      {
        for (int i = 0; i < size(); i++)
        {
          if (get(i).getChainID().equals(testChainID))
          {
            return get(i).get(0).getRoh();
          }
        }
      }
      finally
      {
        mutex.release();
      }
    }
    catch (InterruptedException ex)
    {
      Thread.currentThread().interrupt();
    }
    return null;
  }

}
