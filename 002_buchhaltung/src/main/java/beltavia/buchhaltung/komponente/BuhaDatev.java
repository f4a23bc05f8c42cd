/*
 * Exports an accounting period's booking lines to files through a writer and keeps the export
 * settings behind a parameter form. Both export variants take their target path from the
 * bookkeeping's parameter object. The two-file variant creates a control file and a data file in
 * that directory. It fills the data file with every booking line, then finishes the control file
 * using the data writer. It marks the period as exported only when every step succeeded. The
 * settings form reads values into, and writes them back from, a ParameterHashtable keyed by the
 * identifier "DatevParameterFrame".
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaDatevGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaParameterGenerated;
import beltavia.system.ErrorDialog;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class BuhaDatev extends BuhaDatevGenerated
{
   public BuhaDatev()
   {
   }
   public BuhaDatev( Integer id )
   {
      super( id );
   }
   public BuhaDatev( MsObject aObj )
   {
      super( aObj );
      // Only this copy constructor registers the new object with the database; the other two
      // constructors do not.
      MsSystem.getDatabase().addObject( this );
   }
   /**
    * Writes all booking lines of the period to the single file named by the parameter path. The
    * date argument is not read, the writer is closed after writing, and the period is not marked
    * as exported.
    */
   public void export( MsDate aDateOfExport, BuhaPeriode aPeriode )
   {
      String theMasterPathAndFilename = null;
      BuchhaltungGenerated theBuchhaltung = ( BuchhaltungGenerated )Buchhaltung.getBuchhaltung();
      BuhaParameterGenerated theParameter = theBuchhaltung.getParameter();
      theMasterPathAndFilename = theParameter.getPathName().getName().get();

      BuhaDatevWriter theBuhaDatevWriter = null;
      try
      {
         theBuhaDatevWriter = new BuhaDatevWriter( theMasterPathAndFilename );
      }
      catch( Exception e )
      {
         MsSystem.printStackTrace( e, "Error bei create file" );
         new ErrorDialog( "Fehler bei Fibu-Export", "Datei konnte nicht erstellt werden: " + theMasterPathAndFilename );
         return;
      }

      // The writer must be initialised before any booking line is written, and this single-file
      // variant uses the write call that does not receive this object.
      theBuhaDatevWriter.initExport();

      for( int i = 0; i < aPeriode.getBuchungsSätze().size(); i++ )
      {
         theBuhaDatevWriter.writeBuchungsSatz( aPeriode.getBuchungsSätze().get( i ) );
      }

      try
      {
         theBuhaDatevWriter.close();
      }
      catch( Exception e )
      {
         MsSystem.printStackTrace( e, "Error bei close file" );
         new ErrorDialog( "Fehler bei Fibu-Export", "Datei konnte nicht geschlossen werden: " + theMasterPathAndFilename );
      }
   }
   /**
    * Returns true only after both files were written and closed and the period was stamped. Every
    * failure path shows an error dialog and returns false without touching the period.
    */
   public boolean export( MsDate aDateOfExport, BuhaPeriode aPeriode, ParameterHashtable aParameterHashtable )
   {
      String theDirectoryName = null;
      BuchhaltungGenerated theBuchhaltung = ( BuchhaltungGenerated )Buchhaltung.getBuchhaltung();
      BuhaParameterGenerated theParameter = theBuchhaltung.getParameter();
      theDirectoryName = theParameter.getPathName().getName().get();

      // Ensures the directory ends in a separator so that the plain file names below can simply be
      // appended.
      theDirectoryName = getPath( theDirectoryName );

      String  theVD01FileName = theDirectoryName + "ev01";
      BuhaDatevWriter theBuhaDatevWriter = null;
      try
      {
         theBuhaDatevWriter = new BuhaDatevWriter( theVD01FileName );
      }
      catch( Exception e )
      {
         MsSystem.printStackTrace(e, "Error bei create file" );
         new ErrorDialog( "Fehler bei Perioden-Export", "Datei konnte nicht erstellt werden: " + theVD01FileName );
         return false;
      }

      // The control file is opened and started before the data file exists, so it must stay open
      // until the data file is complete.
      theBuhaDatevWriter.initExportVD( this, aPeriode, aParameterHashtable );

      String  theED00001FileName = theDirectoryName + "ed00001";
      BuhaDatevWriter theBuhaDatevWriter2 = null;
      try
      {
         theBuhaDatevWriter2 = new BuhaDatevWriter( theED00001FileName );
      }
      catch( Exception e )
      {
         MsSystem.printStackTrace( e, "Error bei create file" );
         new ErrorDialog( "Fehler bei Perioden-Export", "Datei konnte nicht erstellt werden: " + theED00001FileName );
         // If the data file cannot be created, the already open control file is closed before
         // returning, so no writer is left open.
         try
         {
            theBuhaDatevWriter.close();
         }
         catch( Exception e2 )
         {
            MsSystem.printStackTrace( e2, "Error bei close file" );
         }
         return false;
      }

      theBuhaDatevWriter2.initExportDD( this, aPeriode, aParameterHashtable );

      for( int i = 0; i < aPeriode.getBuchungsSätze().size(); i++ )
      {
         theBuhaDatevWriter2.writeBuchungsSatz( this, aPeriode.getBuchungsSätze().get( i ) );
      }

      theBuhaDatevWriter2.endExportDD();

      // The control file is finished only after the data file has ended, because its end step is
      // given the data writer.
      theBuhaDatevWriter.endExportVD( this, theBuhaDatevWriter2, aParameterHashtable );

      try
      {
         // The data file is closed before the control file. On failure the control file is still
         // closed before returning false.
         theBuhaDatevWriter2.close();
      }
      catch( Exception e )
      {
         MsSystem.printStackTrace( e, "Error bei close file" );
         new ErrorDialog( "Fehler bei Perioden-Export", "Datei konnte nicht erstellt werden: " + theED00001FileName );
         try
         {
            theBuhaDatevWriter.close();
         }
         catch( Exception e2 )
         {
            MsSystem.printStackTrace( e2, "Error bei close file" );
         }
         return false;
      }

      try
      {
         theBuhaDatevWriter.close();
      }
      catch( Exception e )
      {
         MsSystem.printStackTrace( e, "Error bei close file" );
         new ErrorDialog( "Fehler bei Perioden-Export", "Datei konnte nicht erstellt werden: " + theVD01FileName );
         return false;
      }

      // The export date is the bookkeeping's current day rather than the date argument, and it is
      // saved right away with updateDatabase.
      BuhaPeriode thePeriode = aPeriode;
      MsKomponentenObject  theBuchhaltung2 = ( MsKomponentenObject )Buchhaltung.getBuchhaltung();
      thePeriode.setExport( theBuchhaltung2.getTagesDatum() );
      thePeriode.updateDatabase();

      return true;
   }
   /**
    * Appends the platform file separator when it is missing. On Unix, "/data/fibu" becomes
    * "/data/fibu/", while "/data/fibu/" comes back unchanged. A null argument throws a
    * NullPointerException at endsWith.
    */
   public String getPath( String aDir )
   {
      String theDir = aDir;
      String theFileSeparator = System.getProperty( "file.separator" );

      if( !theDir.endsWith( theFileSeparator ) )
      {
         theDir = theDir + theFileSeparator;
      }

      return theDir;
   }
   public String getSelf()
   {
      // The account length appears twice; with a length of 4 the result is "1,4,4,SELF".
      return "1," + getSachkontenlänge() + "," + getSachkontenlänge() + ",SELF";
   }
   public MsObject getSqlParent()
   {
      return parent();
   }
   public ParameterHashtable getTheDataFor( String anIdentifier )
   {
      MsSystem.println( "BuhaDatev getTheDataFor: " + anIdentifier );

      // The identifier is matched without regard to case; every other identifier is handled by the
      // superclass.
      if ( anIdentifier.equalsIgnoreCase( "DatevParameterFrame" ) )
      {
         return getTheDataForDatevParameter();
      }
      else
      {
         return super.getTheDataFor( anIdentifier );
      }
   }
   public ParameterHashtable getTheDataForDatevParameter()
   {
      // The array lists type and key pairs in that order, and each key declared here is filled
      // below.
      ParameterHashtable theReturnValue = new ParameterHashtable(
         new String[]
         {
            "String", "beraterName",
            "Integer", "beraterNummer",
            "Integer", "firmenNummer",
            "String", "password",
            "Boolean", "isSollVersteuerung",
            "Boolean", "isIstVersteuerung",
            "Integer", "sachkontenlänge"
         }
      );

      theReturnValue.putString( "beraterName", getBeraterName() );
      theReturnValue.putInteger( "beraterNummer", getBeraterNummer() );
      theReturnValue.putInteger( "firmenNummer", getFirmenNummer() );
      theReturnValue.putString( "password", getPassword() );
      // Only the Ist flag is stored, so the Soll flag shown on the form is always its opposite.
      theReturnValue.putBoolean( "isSollVersteuerung", ! getIsIstVersteuerung().get() );
      theReturnValue.putBoolean( "isIstVersteuerung", getIsIstVersteuerung().get() );
      theReturnValue.putInteger( "sachkontenlänge", getSachkontenlänge() );

      return theReturnValue;
   }
   public String infoString()
   {
      return "Datev";
   }
   static public void main( String args[] )
   {
      MsObject theObject = new BuhaDatev();
      System.out.println( "Dummy: " +  theObject.toString() );
   }
   void newMethod()
   {
   }
   /**
    * Mirrors getTheDataFor, so both methods must keep the same identifier.
    */
   public void storeTheDataFor( String anIdentifier, ParameterHashtable aParameterHashtable )
   {
      MsSystem.println( "BuhaDatev storeTheData: " + anIdentifier );

      if ( anIdentifier.equalsIgnoreCase( "DatevParameterFrame" ) )
      {
         storeTheDataForDatevParameter( aParameterHashtable );
      }
      else
      {
         super.storeTheDataFor( anIdentifier, aParameterHashtable );
      }
   }
   public void storeTheDataForDatevParameter( ParameterHashtable aParameterHashtable )
   {
      setBeraterName( aParameterHashtable.getString( "beraterName" ) );
      setBeraterNummer( aParameterHashtable.getInteger( "beraterNummer" ) );
      setFirmenNummer( aParameterHashtable.getInteger( "firmenNummer" ) );
      setPassword( aParameterHashtable.getString( "password" ) );
      // Only the Ist flag is read back; a Soll value sent from the form has no effect.
      setIsIstVersteuerung( aParameterHashtable.getBoolean( "isIstVersteuerung" ) );
      setSachkontenlänge( aParameterHashtable.getInteger( "sachkontenlänge" ) );
      // All six settings are persisted together in one update after they have been set.
      updateDatabase();
   }
}
