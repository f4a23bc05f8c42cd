package beltavia.system.database;

public class SqlProzent
{
}
