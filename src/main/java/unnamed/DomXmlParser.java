/*
 * Converts an XML stream into a tree of DeviceListener nodes. The stream is parsed with the JDK
 * DOM parser, with external entities turned off where the parser supports it. The document element
 * is then walked depth-first: each element becomes a DeviceListener attached to its parent's, with
 * its attributes copied. Each text node's content is appended to the value of the DeviceListener
 * of its enclosing element.
 */
package unnamed;

import com.hpplay.xml.ParserException;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class DomXmlParser extends AbstractParser {

	/**
	 * node转换为DeviceListener
	 * 
	 * @param parentDeviceListener 父DeviceListener对象
	 * @param currentNode 要转换的给定Node对象
	 * @return 转换后将得到一个包含有数据的DeviceListener对象
	 */
	public DeviceListener parse(DeviceListener parentDeviceListener, Node currentNode) {
		// Starts the walk at depth 0 and returns whatever the three-argument overload returns for
		// this node.
		return parse(parentDeviceListener, currentNode, 0);
	}

	/**
	 * node转换为DeviceListener
	 * 
	 * @param parentEntity 父DeviceListener对象
	 * @param currentNode 要转换的给定Node对象
	 * @param depth 递归的深度标记
	 * @return 转换后将得到一个包含有数据的DeviceListener对象
	 */
	public DeviceListener parse(DeviceListener parentEntity, Node currentNode, int depth) {

		DeviceListener entity = null;

		// Only element and text nodes are converted; any other node type, such as a comment,
		// changes nothing and returns parentEntity.
		switch (currentNode.getNodeType()) {
		case Node.ELEMENT_NODE: {
			entity = new DeviceListener();
			String nodeName = currentNode.getNodeName();
			// For an element, DOM returns null here, so the value stays null until text children
			// add to it or it is set to "" below.
			String nodeValue = currentNode.getNodeValue();
			entity.setName(nodeName);
			entity.setValue(nodeValue);
			// The root element is called with a null parent, so it is the only entity not attached
			// to another.
			if (parentEntity != null) {
				parentEntity.addNode(entity);
			}
			NamedNodeMap nodeMap = currentNode.getAttributes();
			if (nodeMap != null) {
				int lens = nodeMap.getLength();
				for (int i = 0; i < lens; i++) {
					Node nodeAttr = nodeMap.item(i);
					String name = nodeAttr.getNodeName();
					String value = nodeAttr.getNodeValue();
					// 添加属性KEY值
					entity.setAttribute(name, value);
				}
			}
			Node child = currentNode.getFirstChild();
			// An element with no children at all, like <a/>, gets "" as its value instead of null.
			if (child == null) {
				entity.setValue("");
			} else {
				for (; child != null; child = child.getNextSibling()) {
					// Each child is attached to or added into entity by the recursive call itself,
					// so its return value is not needed.
					parse(entity, child, depth + 1);
				}
			}
			return entity;
		}
		case Node.TEXT_NODE:
			// Text is appended to the parent, so <a>x<b/>y</a> gives a the values "x" and "y"
			// while b becomes its child.
			parentEntity.addValue(currentNode.getNodeValue());
			break;
		}
		return parentEntity;
	}

	/**
	 * 根据给定的xml输入流转换为DeviceListener
	 */
	@Override
	public DeviceListener parse(InputStream input) throws ParserException {

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// 禁止解析外部实体
			setFeatureQuietly(factory, "http://xml.org/sax/features/external-general-entities", false);
			setFeatureQuietly(factory, "http://xml.org/sax/features/external-parameter-entities", false);
			Element element = factory.newDocumentBuilder()
					.parse(new InputSource(input)).getDocumentElement();
			if (element != null) {
				return parse(null, element);
			}
		} catch (Exception e) {
			// Any failure, from configuration, I/O or malformed XML, reaches the caller as a
			// ParserException wrapping the cause.
			throw new ParserException(e);
		}

		// Reached only when the document has no root element.
		return null;
	}

	private static void setFeatureQuietly(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
		} catch (ParserConfigurationException ignored) {
			// 解析器不支持该特性时保持默认设置
		}
	}
}
