/*
 * Parses an XML authentication reply with DOM, finds the first AuthResult element and reads its
 * result text. Only when that text is "success" does it take the first userData text and, if
 * non-empty, store it in data and return SUCCESS. Every other case, including a missing element
 * that yields a null node and a caught exception, logs and returns AAA_GET_TOKEN_ERR.
 */
package auth.parser;

import android.text.TextUtils;

import app.net.Errno;
import app.net.Logger;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class XmlTokenParser extends TokenParser {


    @Override
    public final Errno parse2(String responseText) {
        /**
         * AuthResult document: on result "success" the token is the userData text.
         */
        try {
            Document doc;
            DocumentBuilder builder = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder();
            // External entities resolve to nothing.
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            doc = builder
                    .parse(new ByteArrayInputStream(responseText.getBytes()));
            doc.getDocumentElement().normalize();
            String tag = "AuthResult";
            Node node = doc.getElementsByTagName(tag).item(0);
            // Type 1 is Node.ELEMENT_NODE; getElementsByTagName returns only elements, so this
            // passes whenever AuthResult exists.
            if (node.getNodeType() == 1) {
                Element elm = (Element) node;
                String nodeText = "result";
                String codeString = elm.getElementsByTagName(nodeText).item(0).getTextContent();

                Logger.debug("cht parse code: " + codeString);
                if ("success".equals(codeString)) {
                    // Only the first userData element is read, and a missing one throws into the
                    // catch.
                    String tokenString = elm.getElementsByTagName("userData").item(0).getTextContent();
                    Logger.debug("cht parse token: " + tokenString);
                    if (!TextUtils.isEmpty(tokenString)) {
                        this.data = tokenString;
                        return Errno.SUCCESS;
                    }
                }
            }

        } catch (Exception e) {
            Logger.error("parser failed: " + e.toString());
        }
        return Errno.AAA_GET_TOKEN_ERR;
    }


}
