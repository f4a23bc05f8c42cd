/*
 * Describes a project: a name, a start command and a list of components, with an ApplicationServer
 * expected as parent. buildFromFilename loads it from a project XML file and turns each child of
 * the "komponenten" element into a component through createKomponente. The remaining methods read
 * or walk that list: they give component names, look components up, report whether all are loaded
 * and ask each component to run or start, sending log lines through the server.
 */
package beltavia.applicationserver;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsStrings;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;

public class MsProject extends MsObject
{
  protected String name;
  protected String executeCommand;
  /**
   * Every constructor creates it with this project as owner, so it is never null unless
   * setKomponenten replaces it with null.
   */
  protected MsProjectKomponenten komponenten;

  public MsProject()
  {
    komponenten = new MsProjectKomponenten(this);
  }

  public MsProject(int parent)
  {
    super(parent);
    komponenten = new MsProjectKomponenten(this);
  }

  public MsProject(Integer parent)
  {
    super(parent);
    komponenten = new MsProjectKomponenten(this);
  }

  public MsProject(MsObject parent)
  {
    super(parent);
    komponenten = new MsProjectKomponenten(this);
  }

  public MsProject(MsObject parent, String projektName)
  {
    super(parent);
    name = projektName;
    komponenten = new MsProjectKomponenten(this);
  }

  public MsProject(boolean parent)
  {
    super(parent);
    komponenten = new MsProjectKomponenten(this);
  }

  public void addKomponente(String name)
  {
    komponenten.add(new MsProjectKomponente(this, name));
  }

  public void addKomponente(String name, boolean testFlagInternExtern)
  {
    komponenten.add(new MsProjectKomponente(this, name, testFlagInternExtern));
  }

  public void addMainKomponente(String name)
  {
    komponenten.add(new MsProjectMainKomponente(this, name));
  }

  public void addMainKomponente(String name, boolean testFlagInternExtern)
  {
    komponenten.add(new MsProjectMainKomponente(this, name, testFlagInternExtern));
  }


  public NamedObjectIds asTableIds()
  {
    return komponenten.asTableIds();
  }

  /**
   * Tries three sources in turn: the name as given, the same name under a fixed Windows directory,
   * and then a class path resource "/" plus the name, read as UTF-8. Returns false if none loads.
   * Components are appended, so loading twice doubles them.
   */
  public boolean buildFromFilename(String filename)
  {
    XmlDocument doc = new XmlDocument();
    boolean result = doc.buildFromFilename(filename, false);
    if (!result)
    {
      String path = "c:\\teamworknet\\";
      result = doc.buildFromFilename(path + filename);
    }
    // the project.xml shipped with the server (its resources, on the class path)
    java.io.InputStream shipped = result ? null : MsProject.class.getResourceAsStream("/" + filename);
    if (shipped != null)
    {
      try (shipped)
      {
        result = doc.buildFromString(new String(shipped.readAllBytes(), "UTF-8"));
      }
      catch (java.io.IOException e)
      {
        MsSystem.printStackTrace(e, "MsProject: " + filename);
      }
    }
    if (!result)
    {
      return false;
    }
    XmlElement projekt = doc.getRootElement();
    // Name and command are set before the "komponenten" check, so a false result can still leave
    // them changed.
    setName(projekt.getValue("name"));
    setExecuteCommand(projekt.getValue("command"));
    XmlElement components = projekt.getChild("komponenten");
    if (components == null)
    {
      return false;
    }
    XmlElement aElement;
    // A missing "komponenten" element makes components null and loading returns false.
    for (int i = 0; i < components.getChildren().size(); i++)
    {
      aElement = components.getChild(i);
      createKomponente(aElement);
    }
    return true;
  }

  /**
   * The component joins the list before its fields are filled, and its "intern" flag is stored
   * inverted, so intern true gives queryExtern false.
   */
  public void createKomponente(XmlElement xmlKomponente)
  {
    MsProjectKomponente komponente;
    komponente = new MsProjectKomponente(this);
    komponenten.add(komponente);
    komponente.setName(xmlKomponente.getValue("name"));
    komponente.setKomponentenName(xmlKomponente.getValue("komponente"));
    komponente.setExecuteCommand(xmlKomponente.getValue("command"));
    komponente.setQueryExtern(!xmlKomponente.queryGetBoolean("intern").get());
    komponente.setQueryRun(xmlKomponente.queryGetBoolean("run").get());
  }

  /**
   * Includes only components whose queryStarted is true, in list order.
   */
  public MsStrings getAktiveKomponentenAsStrings()
  {
    MsStrings result = new MsStrings();
    for (int i = 0; i < komponenten.size(); i++)
    {
      if (komponenten.get(i).queryStarted())
      {
        result.add(new MsString(komponenten.get(i).getName()));
      }
    }
    return result;
  }

  public ApplicationServer getApplicationServer()
  {
    // Throws ClassCastException if the parent is not an ApplicationServer.
    return (ApplicationServer) parent();
  }

  public String getExecuteCommand()
  {
    return executeCommand;
  }

  public MsProjectKomponente getKomponente(ObjectId id)
  {
    return komponenten.searchId(id.getId().get());
  }

  public MsProjectKomponenten getKomponenten()
  {
    return komponenten;
  }

  public MsStrings getKomponentenAsStrings()
  {
    MsStrings result = new MsStrings();
    for (int i = 0; i < komponenten.size(); i++)
    {
      result.add(new MsString(komponenten.get(i).getName()));
    }
    return result;
  }

  public MsStrings getKomponentenAsStringsWithApplicationServer()
  {
    MsStrings result = new MsStrings();
    // The server's own entry comes first, then every component name in list order.
    result.add(komponenteApplicationServer());
    for (int i = 0; i < komponenten.size(); i++)
    {
      result.add(new MsString(komponenten.get(i).getName()));
    }
    return result;
  }

  public String getName()
  {
    return name;
  }

  public String getNameFor(String rohName)
  {
    return komponenten.getNameFor(rohName);
  }

  /**
   * True as soon as one component reports queryIntern; false for an empty list.
   */
  public boolean hasInternComponents()
  {
    for (int i = 0; i < komponenten.size(); i++)
    {
      if (komponenten.get(i).queryIntern())
      {
        return true;
      }
    }
    return false;
  }

  public String infoString()
  {
    String result = "";
    // The closing line saying all components were started is added only when queryAllLoaded is
    // true.
    if (queryAllLoaded())
    {
      result = "\n" + "Alle Komponenten gestartet!";
    }

    return "Project: " + name + " - " + komponenten.size() + " Komponenten \n"
          + komponenten.infoString() + result;
  }

  public boolean queryAllLoaded()
  {
    return komponenten.queryAllLoaded();
  }

  /**
   * Calls queryRun on each component in list order, as startExtern does, and then logs once that
   * the component batch files were started.
   */
  public void runComponents()
  {
    for (int i = 0; i < komponenten.size(); i++)
    {
      komponenten.get(i).queryRun();
    }
    getApplicationServer().out("Komponenten-Batchfiles gestartet!");
  }

  public MsProjectKomponente searchKomponente(String name)
  {
    return komponenten.searchKomponente(name);
  }

  public void setAllComponentsStatusWorking()
  {
    for (int i = 0; i < komponenten.size(); i++)
    {
      komponenten.get(i).setStatusWorking();
    }
  }

  public void setExecuteCommand(String string)
  {
    executeCommand = string;
  }

  public void setKomponenten(MsProjectKomponenten theKomponenten)
  {
    this.komponenten = theKomponenten;
  }

  public void setName(String string)
  {
    name = string;
  }

  public void startExtern()
  {
    for (int i = 0; i < komponenten.size(); i++)
    {
      komponenten.get(i).queryRun();
    }
  }

  /**
   * Does nothing, not even logging, when no component is internal; otherwise it calls queryStart
   * on every component, internal or not, between two log lines.
   */
  public void startInternComponents()
  {
    if (!hasInternComponents())
    {
      return;
    }
    getApplicationServer().out("Project: " + name + " wird initialisiert!");
    for (int i = 0; i < komponenten.size(); i++)
    {
      komponenten.get(i).queryStart();
    }
    getApplicationServer().out("Interne Komponenten gestartet!");
  }

}
