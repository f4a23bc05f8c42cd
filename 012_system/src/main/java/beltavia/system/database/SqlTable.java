package beltavia.system.database;

public class SqlTable
{
}
