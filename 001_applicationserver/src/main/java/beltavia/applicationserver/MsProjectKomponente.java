/*
 * A project component that belongs to an MsProject, together with its state for loading progress,
 * busy status and whether it runs in-process ("intern") or outside ("extern"). Its connection
 * state is not stored here: queryStarted, infoString and tableName look up the project's
 * application server user whose key is komponentenName. The name field drives display text,
 * batch-file naming and the reflective class lookup in startIntern. The server side moves the
 * progress fields through setPercentLoaded and queryComplete, and loggedOut or reset returns them
 * to zero.
 */
package beltavia.applicationserver;

import beltavia.system.MsClient;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class MsProjectKomponente
      extends MsObject
{
   /**
    * name is used for display and class loading, while komponentenName is the key for server user
    * lookups and component searches, so the two can differ.
    */
   protected String
      name,
      komponentenName,
      executeCommand;

   /**
    * Because queryExtern starts true, queryStart does nothing until a constructor or
    * setQueryExtern makes the component intern; queryRun gates the queryRun() method.
    */
   protected boolean
      queryExtern = true,
      queryRun = false,
      queryWorking = false;

   protected MsClient
      client;

   /**
    * While this is false, asStatusString reports the load percentage instead of the busy status.
    */
   protected boolean queryComplete = false;

   protected int
      percentLoaded = 0;

   public MsProjectKomponente ()
   {
      super ();
   }

   public MsProjectKomponente (int id)
   {
      super (id);
   }

   public MsProjectKomponente (Integer id)
   {
      super (id);
   }

   /**
    * Only this parent-taking constructor chain calls createId; the id and no-argument constructors
    * rely on the superclass alone.
    */
   public MsProjectKomponente (MsObject _parent)
   {
      super (_parent);
      createId();
   }

   public MsProjectKomponente (MsObject _parent, String _name)
   {
      this (_parent);
      name = _name;
   }


   public MsProjectKomponente (MsObject _parent, String _name, boolean _queryExtern)
   {
      this (_parent, _name);
      queryExtern = _queryExtern;
   }


   public MsProjectKomponente (boolean haveList)
   {
      super (haveList);
   }


   /**
    * Loading status takes precedence over busy status: with queryComplete false and percentLoaded
    * 40, the result is "Geladen: 40%" even if queryWorking is true.
    */
   public String asStatusString()
   {

      if (!queryComplete)
         return "Geladen: " + percentLoaded + "%";

      if (queryWorking)

         return "arbeitet";
      else
         return "ok";

   }


   /**
    * Both comparisons ignore case and need the field to be set, because calling equalsIgnoreCase
    * on a null field throws NullPointerException.
    */
   public boolean equalsKomponentenName (String token)
   {
      return komponentenName.equalsIgnoreCase (token);
   }

   public boolean equalsName (String token)
   {
      return name.equalsIgnoreCase (token);
   }


   public String getExecuteCommand()
   {
      return executeCommand;
   }

   public String getKomponentenClassName()
   {
      // The class name and package come from the name alone, e.g. name "Team" gives
      // "beltavia.team.komponente.TeamKomponente".
      return name + "Komponente";
   }

   public String getKomponentenName()
   {
      return komponentenName;
   }

   public String getName()
   {
      return name;
   }

   /**
    * The trailing dot lets startIntern append getKomponentenClassName directly.
    */
   public String getPackageName()
   {
      return "beltavia." + name.toLowerCase() + ".komponente.";
   }

   public int getPercentLoaded()
   {
      return percentLoaded;
   }


   /**
    * Casts the owner, so a component whose parent is not an MsProject throws ClassCastException
    * here and in every server lookup.
    */
   public MsProject getProject()
   {
      return (MsProject) parent();
   }

   /**
    * Example: an extern component "Team" with no matching user gives "Team - extern  - not
    * connected", with two spaces because both fragments carry their own spaces.
    */
   public String infoString()
   {
      String
         info = " - intern ";

      if (queryExtern)
         info = " - extern ";

      if (getProject().getApplicationServer().getUser (komponentenName) != null)
         info = info + " - Client: " +
                getProject().getApplicationServer().getUser (komponentenName).infoString();
      else
         info = info + " - not connected";
      return name + info;
   }

   public boolean isMainKomponente()
   {
      return false;
   }

   /**
    * Clears progress and busy status but keeps the configuration flags queryExtern and queryRun.
    */
   public void loggedOut()
   {
      queryComplete = false;
      queryWorking = false;
      percentLoaded = 0;
   }

   public boolean queryComplete()
   {
      return queryComplete;
   }

   public void queryComplete (boolean _queryComplete)
   {
      queryComplete = _queryComplete;
   }

   public boolean queryExtern()
   {
      return queryExtern;
   }

   public boolean queryIntern()
   {
      return !queryExtern;
   }

   /**
    * Acts only when queryRun is set and the name starts with "team" or "Team"; name "Team" yields
    * the path C:\teamworknet\s_komp_Team.bat.
    */
   public void queryRun()
   {
      if (!queryRun)
         return;

      if ( (!name.startsWith ("team")) && (!name.startsWith ("Team")) )
         return;

      getProject().getApplicationServer().out ("Komponenten-Batchfile wird gestartet: " + name);
      try
      {
         Runtime rt = Runtime.getRuntime();
         String command = "C:\\teamworknet\\s_komp_" + name + ".bat";
         MsSystem.println ("runbatch: " + command);
      }
      catch (Exception ex)
      {
         MsSystem.printStackTrace (ex, "run");
      }
   }

   public void queryStart()
   {
      if (queryExtern)
         return;

      startIntern();
   }

   /**
    * A component counts as started exactly when the server has a user registered under
    * komponentenName.
    */
   public boolean queryStarted()
   {
      if (getProject().getApplicationServer().getUser (komponentenName) != null)
         return true;
      else
         return false;
   }

   public void setExecuteCommand (String _executeCommand)
   {
      executeCommand = _executeCommand;
   }

   public void setKomponentenName (String name)
   {
      komponentenName = name;
   }

   public void setName (String _name)
   {
      name = _name;
   }

   public void setPercentLoaded (int percent)
   {
      percentLoaded = percent;
   }

   public void setQueryExtern (boolean _queryExtern)
   {
      queryExtern = _queryExtern;
   }


   public void setQueryRun (boolean _queryRun)
   {
      queryRun = _queryRun;
   }

   public void setStatusOk()
   {
      queryWorking = false;
   }

   public void setStatusWorking()
   {
      queryWorking = true;
   }

   /**
    * initConfig must run before initForInternExecution receives the server; any failure, including
    * a missing class or one that is not an MsClient, is printed and leaves client as it was.
    */
   public void startIntern()
   {
      getProject().getApplicationServer().out ("Komponente wird gestartet: " + name);
      try
      {
         client = (MsClient) Class.forName (getPackageName() + getKomponentenClassName()).newInstance();
         client.initConfig();
         client.initForInternExecution (getProject().getApplicationServer());
      }
      catch (Exception ex)
      {
         MsSystem.printStackTrace (ex, "MsProjectKomponenten queryStart");
      }
   }

   /**
    * The result is pipe-separated: a connected component gives name|version|status|client info,
    * and an unconnected "Team" gives just "Team|".
    */
   public String tableName()
   {
      MsActiveUser
         activeUser = getProject().getApplicationServer().getUser (komponentenName);
      String
         infoString = "";
      if (activeUser != null)
         infoString = activeUser.getVersion() +
                      "|" +
                      asStatusString() +
                      "|" +
                      activeUser.infoStringComponent();

      return name + "|" + infoString;
   }

   /**
    * Unlike loggedOut, this leaves queryWorking unchanged.
    */
   public void reset()
   {
      percentLoaded = 0;
      queryComplete = false;
   }


}
