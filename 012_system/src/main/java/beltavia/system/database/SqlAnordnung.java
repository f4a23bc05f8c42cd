package beltavia.system.database;

public class SqlAnordnung
{
}
