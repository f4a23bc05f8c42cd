/*
 * Server side of the Teamwork dialogs, built on MsZugriffslogik: it names the shadow class for
 * each dialog, the dialog package and the Teamwork component, and sends no starting message. main
 * sets up the log file, then creates an instance on localhost at the standard port and starts it.
 */
package beltavia.teamwork.zugriffslogik;

import beltavia.system.MsKomponente;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsZugriffslogik;
import beltavia.system.xmlmessages.XmlMessage;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.zugriffslogik</b> : TeamworkZugriffslogik.java</p>
 * Server side of the dialogs on Teamwork objects; dialogs without a shadow class of their own get a
 * plain DialogShadow. */
public class TeamworkZugriffslogik extends MsZugriffslogik
{
  public TeamworkZugriffslogik()
  {
    super();
  }

  public TeamworkZugriffslogik( String host)
  {
    super( host);
  }

  public TeamworkZugriffslogik( String name, MsKomponente komponente)
  {
    super( name, komponente);
  }

  public TeamworkZugriffslogik( String host, int port, String name)
  {
    super( host, port, name);
  }

  public XmlMessage createStartingMessage()
  {
    return null;
  }

  /** "XyzFrame" gives beltavia.teamwork.zugriffslogik.XyzShadow */
  public String getShadowClassName( String dialogName)
  {
    return "beltavia.teamwork.zugriffslogik." + shadowName( dialogName);
  }

  public String packageName()
  {
    return "beltavia.teamwork.dialoge.";
  }

  public String getKomponentenName()
  {
    return MsObject.komponenteTeamwork();
  }

  /**
   * Left empty, so this class registers no answer message infos of its own.
   */
  public void initAnswerMessageInfos()
  {
  }

  /**
   * Left empty, so this class registers no question message infos of its own.
   */
  public void initQuestionMessageInfos()
  {
  }

  public static void main( String[] args)
  {
    // The log file is set before the instance exists, so output from building and starting it goes
    // to TeamworkZugriffslogik.txt.
    MsSystem.initProtokollFile( MsSystem.getLogFilePath() + "TeamworkZugriffslogik.txt");

    TeamworkZugriffslogik teamworkZugriffslogik = new TeamworkZugriffslogik( "localhost", MsSystem.getStandardPort(), "TeamworkZugriffslogik");
    teamworkZugriffslogik.start();
  }
}
