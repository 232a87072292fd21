/*
 * main calls constructors and methods of File, the readers, PrintStream, StringWriter, MapDB,
 * FileUpload and lang3, and stores selected results in static fields. ExampleSerializer,
 * ExampleUpload and ExampleRequest are the application-side subclasses handed to the library.
 * ExampleSerializer's methods are not called from main: they are reached through doItAll's
 * callback.
 */
package example;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringWriter;
import java.net.URI;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.RequestContext;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.mapdb.HTreeMap;
import org.mapdb.Serializer;

/**
 * An application that uses every modelled part of the placeholder library. It is analysed, never
 * run: each static field keeps what a library call returned, for the analysis to read by name.
 */
public class Example {
  static Object readUTF, itemName, itemString, itemStream, separator, appended, written;
  static Object string, date, entries, iterator, next, parameters, subarray, split, splitAll, joined;

  public static void main(String[] args) throws Exception {
    // The object is thrown away here, but its constructor still hands it to the library, and the
    // test expects to find ExampleSerializer in the held set.
    new ExampleSerializer();
    // The test expects both fields to point only to ExampleSerializer, the one Serializer subclass
    // the application creates.
    string = Serializer.STRING;
    date = Serializer.DATE;
    ConcurrentMap map = new HTreeMap();
    entries = map.entrySet();

    File file = new File("data");
    File child = new File(file, "child");
    new File("data", "child");
    new File(new URI("file:/data"));
    file.canWrite();
    file.exists();
    file.isDirectory();
    file.delete();
    file.mkdirs();
    ((Comparable) file).compareTo(child);
    separator = File.separator;

    char[] buffer = new char[8];
    new FileReader(file).read(buffer);
    new InputStreamReader(new FileInputStream("data"), "UTF-8").read(buffer);
    new InputStreamReader(new FileInputStream(file)).close();

    PrintStream out = new PrintStream(new PrintStream(file), true, "UTF-8");
    out.print("text");
    out.println("line");
    out.println(child);
    out.write(1);
    // The test expects appended to hold exactly the PrintStream and StringWriter objects, out of
    // everything the library holds.
    appended = ((Appendable) out).append("text");
    StringWriter writer = new StringWriter();
    writer.write(buffer, 0, 1);
    written = writer.toString();

    FileUploadBase upload = new ExampleUpload();
    RequestContext request = new ExampleRequest();
    FileItemIterator items = upload.getItemIterator(request);
    iterator = items;
    if (items.hasNext()) {
      next = items.next();
    }
    parameters = upload.parseParameterMap(request);

    String[] words = {"a", "b"};
    subarray = ArrayUtils.subarray(words, 0, 1);
    StringUtils.isEmpty("text");
    StringUtils.isBlank("text");
    split = StringUtils.split("a b");
    splitAll = StringUtils.splitPreserveAllTokens("a,b", ",", 0);
    joined = StringUtils.join(words, ",");
  }
}

/** Handed to the library by its constructor; the library calls it back with its own streams. */
class ExampleSerializer extends Serializer {
  public void serialize(DataOutput out, Object value) throws IOException {
    out.writeUTF("value");
    // value comes from the core's field, and the test expects the three calls below to reach
    // FileItem__Averroes.
    FileItem item = (FileItem) value;
    Example.itemName = item.getName();
    Example.itemString = item.getString();
    Example.itemStream = item.getInputStream();
  }

  public Object deserialize(DataInput in, int available) throws IOException {
    Example.readUTF = in.readUTF();
    // doItAll stores this returned Example back in its field, so the test finds example.Example in
    // the held set.
    return new Example();
  }
}

class ExampleUpload extends FileUploadBase {
}

class ExampleRequest implements RequestContext {
}
