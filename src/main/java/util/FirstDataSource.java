package util;

public class FirstDataSource {
}
