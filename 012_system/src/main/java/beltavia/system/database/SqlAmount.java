package beltavia.system.database;

public class SqlAmount
{
}
