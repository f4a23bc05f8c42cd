package beltavia.system.database;

public class SqlFormat
{
}
