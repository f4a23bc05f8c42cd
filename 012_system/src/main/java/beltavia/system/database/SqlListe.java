package beltavia.system.database;

public class SqlListe
{
}
