package beltavia.system;

public class DatensicherungFrame
{
}
