-- Schema and sample rows, run on the first start. Location type: 0 restaurant, 1 access.
CREATE TABLE locations(id INT PRIMARY KEY, name VARCHAR(50), type INT);
CREATE TABLE tables(id INT PRIMARY KEY, name VARCHAR(50), location INT);
CREATE TABLE users(id INT PRIMARY KEY, name VARCHAR(50), password VARCHAR(50));
CREATE TABLE user_groups(user_id INT, group_name VARCHAR(50));
CREATE TABLE orders(id INT AUTO_INCREMENT PRIMARY KEY, table_id INT, user_id INT, la_plata BOOLEAN DEFAULT FALSE,
  protocol BOOLEAN DEFAULT FALSE, client_fidel BOOLEAN DEFAULT FALSE, closed BOOLEAN DEFAULT FALSE, created DATE DEFAULT CURRENT_DATE);
CREATE TABLE order_lines(order_id INT, product VARCHAR(50), quantity INT, price DECIMAL(10, 2));
CREATE TABLE stock_items(id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(50), unit VARCHAR(10), quantity DECIMAL(10, 2));
CREATE TABLE actions(user_id INT, action VARCHAR(50), logged TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

INSERT INTO locations VALUES(1, 'Salon', 0), (2, 'Terasa', 0), (3, 'Intrare', 1);
INSERT INTO tables VALUES(1, 'Masa 1', 1), (2, 'Masa 2', 1), (3, 'Masa 3', 1), (4, 'Masa 4', 1), (5, 'Masa 5', 1),
  (6, 'Masa 6', 1), (7, 'Masa 7', 1), (8, 'Terasa 1', 2), (9, 'Terasa 2', 2), (10, 'Terasa 3', 2);
INSERT INTO users VALUES(1, 'Ion', '1111'), (2, 'Maria', '2222');
INSERT INTO user_groups VALUES(2, 'group_bo_users');
INSERT INTO orders(table_id, user_id, la_plata, protocol, client_fidel, closed) VALUES(1, 1, TRUE, FALSE, FALSE, FALSE),
  (2, 2, FALSE, TRUE, FALSE, FALSE), (3, 1, FALSE, FALSE, TRUE, FALSE), (8, 1, FALSE, FALSE, FALSE, FALSE), (4, 2, FALSE, FALSE, FALSE, TRUE);
INSERT INTO order_lines VALUES(1, 'Ciorba', 2, 12.50), (1, 'Bere', 3, 8), (2, 'Friptura', 1, 35), (3, 'Cafea', 2, 7),
  (4, 'Limonada', 2, 10), (5, 'Pizza', 1, 30);
INSERT INTO stock_items(name, unit, quantity) VALUES('Cafea', 'kg', 5), ('Lapte', 'l', 20), ('Zahar', 'kg', 8);
