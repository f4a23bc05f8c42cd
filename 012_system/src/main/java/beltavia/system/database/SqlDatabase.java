package beltavia.system.database;

public class SqlDatabase
{
}
