package beltavia.system.database;

public class SqlNotiz
{
}
